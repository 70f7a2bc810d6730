/*
 * Two string helpers: one joins three strings into a new StringBuilder, the other replaces every
 * literal occurrence of a target.
 */
package unnamed;

public final class Util {
    public static StringBuilder buildString(final String a, final String b, final String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String replace(final String s, final String target, final String replacement) {
        return s.replace(target, replacement);
    }
}
