package unnamed;

public abstract class LiteMessage extends ne4 {
    public static void registerDefault(final Class type, final LiteMessage defaultInstance) {
        s(type, defaultInstance);
    }

    public abstract Object invokeMethod(int method, LiteMessage value);

    @Override
    public final Object u(final int number, final ne4 other) {
        return invokeMethod(number, (LiteMessage) other);
    }
}
