package unnamed;

import android.os.Build;

public final class DeviceInfo extends ne4 {
    private static final int ANDROID = 1;
    private static final DeviceInfo DEFAULT_INSTANCE;
    private int sdkInt_;
    private String model_ = "";
    private int platform_;
    private String osRelease_ = "";

    static {
        DeviceInfo d = new DeviceInfo();
        DEFAULT_INSTANCE = d;
        ne4.s(DeviceInfo.class, d);
    }

    public static bs4 newBuilder() {
        return new bs4(DEFAULT_INSTANCE);
    }

    public static void setSdkInt(final DeviceInfo m, final int v) {
        m.sdkInt_ = v;
    }

    public static void setDeviceDefaults(final DeviceInfo m) {
        m.model_ = Build.MODEL;
    }

    public static void setPlatformDefaults(final DeviceInfo m) {
        m.platform_ = ANDROID;
    }

    public static void setOsRelease(final DeviceInfo m) {
        m.osRelease_ = Build.VERSION.RELEASE;
    }

    @Override
    public final Object u(final int number, final ne4 other) {
        switch (Util.forNumber(number)) {
            case 3: return new DeviceInfo();
            default: return null;
        }
    }
}
