package unnamed;

public final class zd {
    public static int kind(final int number) {
        return Util.forNumber(number);
    }
}
