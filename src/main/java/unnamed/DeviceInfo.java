/*
 * Device description message with SDK level, model name, platform code and OS release string. The
 * model and release setters read android.os.Build instead of taking a value, and the platform
 * setter always stores 1, so only the SDK level is passed in by the caller.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfo extends MessageBase {
    private static final int ANDROID = 1;
    private static final DeviceInfo DEFAULT_INSTANCE;
    private int sdkInt_;
    private String model_ = "";
    /**
     * Stays 0 until setPlatformDefaults runs, and a 0 equals the default, so toByteArray leaves it
     * out.
     */
    private int platform_;
    private String osRelease_ = "";

    static {
        DeviceInfo d = new DeviceInfo();
        DEFAULT_INSTANCE = d;
        MessageBase.registerDefault(DeviceInfo.class, d);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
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
    public final Object dynamicMethod(final int number, final MessageBase other) {
        switch (Ordinals.toOrdinal(number)) {
            case 3: return new DeviceInfo();
            default: return null;
        }
    }
}
