/*
 * Message holding an app version code and a package name as strings. The static block registers an
 * empty default, which toByteArray uses to skip unchanged fields; the static setters write
 * directly into a given instance, and newBuilder wraps the shared default.
 */
package unnamed;

public final class AppInfo extends MessageBase {
    private static final AppInfo DEFAULT_INSTANCE;
    private String versionCode_ = "";
    private String packageName_ = "";

    static {
        AppInfo d = new AppInfo();
        DEFAULT_INSTANCE = d;
        MessageBase.registerDefault(AppInfo.class, d);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setVersionCode(final AppInfo m, final String v) {
        m.versionCode_ = v;
    }

    public static void setPackageName(final AppInfo m, final String v) {
        m.packageName_ = v;
    }

    @Override
    public final Object dynamicMethod(final int number, final MessageBase other) {
        // Answers only when Ordinals.toOrdinal gives 3, by creating a new empty instance; every
        // other number returns null.
        switch (Ordinals.toOrdinal(number)) {
            case 3: return new AppInfo();
            default: return null;
        }
    }
}
