package unnamed;

public abstract class CompactMessage extends ne4 {
    public static void registerDefault(final Class type, final CompactMessage defaultInstance) {
        s(type, defaultInstance);
    }

    public abstract Object invokeMethod(int method);

    @Override
    public final Object u(final int number, final ne4 other) {
        return invokeMethod(number);
    }
}
