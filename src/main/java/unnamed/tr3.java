package unnamed;

public final class tr3 {
    public static void s(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
