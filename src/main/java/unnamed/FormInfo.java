package unnamed;

public final class FormInfo extends ne4 {
    private static final FormInfo DEFAULT_INSTANCE;
    private boolean supported_;

    static {
        FormInfo d = new FormInfo();
        DEFAULT_INSTANCE = d;
        ne4.s(FormInfo.class, d);
    }

    public static bs4 newBuilder() {
        return new bs4(DEFAULT_INSTANCE);
    }

    public static void setDefaults(final FormInfo m) {
        m.supported_ = true;
    }

    @Override
    public final Object u(final int number, final ne4 other) {
        switch (Util.forNumber(number)) {
            case 3: return new FormInfo();
            default: return null;
        }
    }
}
