package unnamed;

public final class SdkInfo extends ne4 {
    private static final SdkInfo DEFAULT_INSTANCE;
    private int status_;
    private String tag_ = "";
    private long timeout_;

    static {
        SdkInfo d = new SdkInfo();
        DEFAULT_INSTANCE = d;
        ne4.s(SdkInfo.class, d);
    }

    public static bs4 newBuilder() {
        return new bs4(DEFAULT_INSTANCE);
    }

    public static void setStatus(final SdkInfo m, final int v) {
        m.status_ = v;
    }

    public static void setTag(final SdkInfo m, final String v) {
        m.tag_ = v;
    }

    public static void setTimeout(final SdkInfo m, final long v) {
        m.timeout_ = v;
    }

    @Override
    public final Object u(final int number, final ne4 other) {
        switch (Util.forNumber(number)) {
            case 3: return new SdkInfo();
            default: return null;
        }
    }
}
