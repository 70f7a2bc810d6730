/*
 * Turns a 1-based number into a 0-based one, so 4 gives 3, which the dynamicMethod switches match
 * as case 3.
 */
package unnamed;

public final class Ordinals {
    public static int toOrdinal(final int number) {
        return number - 1;
    }
}
