/*
 * Turns a 32-bit type code into four chars, high byte first, so 0x61626364 gives "abcd".
 */
package unnamed;

public final class AtomUtil {
    public static String typeString(int type) {
        return new String(new char[] {(char) (type >>> 24), (char) (type >> 16 & 255), (char) (type >> 8 & 255), (char) (type & 255)});
    }
}
