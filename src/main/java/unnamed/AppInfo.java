package unnamed;

public final class AppInfo extends ne4 {
    private static final AppInfo DEFAULT_INSTANCE;
    private String versionCode_ = "";
    private String packageName_ = "";

    static {
        AppInfo d = new AppInfo();
        DEFAULT_INSTANCE = d;
        ne4.s(AppInfo.class, d);
    }

    public static bs4 newBuilder() {
        return new bs4(DEFAULT_INSTANCE);
    }

    public static void setVersionCode(final AppInfo m, final String v) {
        m.versionCode_ = v;
    }

    public static void setPackageName(final AppInfo m, final String v) {
        m.packageName_ = v;
    }

    @Override
    public final Object u(final int number, final ne4 other) {
        switch (Util.forNumber(number)) {
            case 3: return new AppInfo();
            default: return null;
        }
    }
}
