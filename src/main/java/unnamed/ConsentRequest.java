package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConsentRequest extends ne4 {
    private static final ConsentRequest DEFAULT_INSTANCE;
    private SdkInfo info_;
    private String applicationId_ = "";
    private FormInfo formInfo_;
    private DeviceInfo deviceInfo_;
    private AppInfo appInfo_;
    private List<String> preferences_ = List.of();

    static {
        ConsentRequest d = new ConsentRequest();
        DEFAULT_INSTANCE = d;
        ne4.s(ConsentRequest.class, d);
    }

    public static bs4 newBuilder() {
        return new bs4(DEFAULT_INSTANCE);
    }

    public static void setInfo(final ConsentRequest m, final SdkInfo v) {
        m.info_ = v;
    }

    public static void setApplicationId(final ConsentRequest m, final String v) {
        m.applicationId_ = v;
    }

    public static void setFormInfo(final ConsentRequest m, final FormInfo v) {
        m.formInfo_ = v;
    }

    public static void setDeviceInfo(final ConsentRequest m, final DeviceInfo v) {
        m.deviceInfo_ = v;
    }

    public static void setAppInfo(final ConsentRequest m, final AppInfo v) {
        m.appInfo_ = v;
    }

    public static void addPreference(final ConsentRequest m, final String v) {
        final List<String> l = new ArrayList<>(m.preferences_);
        l.add(v);
        m.preferences_ = l;
    }

    @Override
    public final Object u(final int number, final ne4 other) {
        switch (Util.forNumber(number)) {
            case 3: return new ConsentRequest();
            default: return null;
        }
    }
}
