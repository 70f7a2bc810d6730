package unnamed;

public final class MessageDefaults extends ne4 {
    private static final MessageDefaults DEFAULT_INSTANCE;

    static {
        MessageDefaults d = new MessageDefaults();
        DEFAULT_INSTANCE = d;
        ne4.s(MessageDefaults.class, d);
    }

    public static MessageDefaults getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object u(final int number, final ne4 other) {
        return null;
    }
}
