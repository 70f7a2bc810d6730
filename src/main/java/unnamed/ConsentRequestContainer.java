package unnamed;

public final class ConsentRequestContainer extends ne4 {
    private static final ConsentRequestContainer DEFAULT_INSTANCE;
    private ConsentRequest request_;
    private long timestampMillis_;

    static {
        ConsentRequestContainer d = new ConsentRequestContainer();
        DEFAULT_INSTANCE = d;
        ne4.s(ConsentRequestContainer.class, d);
    }

    public static bs4 newBuilder() {
        return new bs4(DEFAULT_INSTANCE);
    }

    public static void setRequest(final ConsentRequestContainer m, final ConsentRequest v) {
        m.request_ = v;
    }

    public static void setTimestampMillis(final ConsentRequestContainer m, final long v) {
        m.timestampMillis_ = v;
    }

    @Override
    public final Object u(final int number, final ne4 other) {
        switch (Util.forNumber(number)) {
            case 3: return new ConsentRequestContainer();
            default: return null;
        }
    }
}
