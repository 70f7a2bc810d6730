/*
 * Consent request message gathering SDK info, an application id, form, device and app info, plus a
 * list of preference strings. Static setters write fields of a given instance directly, and
 * newBuilder wraps the registered empty default. toByteArray numbers the fields by declaration
 * order, so reordering them changes the encoding.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ConsentRequest extends MessageBase {
    private static final ConsentRequest DEFAULT_INSTANCE;
    private SdkInfo info_;
    private String applicationId_ = "";
    private FormInfo formInfo_;
    private DeviceInfo deviceInfo_;
    private AppInfo appInfo_;
    /**
     * Starts as an immutable empty list, and addPreference always swaps in a new copy, so the list
     * is never changed in place.
     */
    private List<String> preferences_ = List.of();

    static {
        ConsentRequest d = new ConsentRequest();
        DEFAULT_INSTANCE = d;
        MessageBase.registerDefault(ConsentRequest.class, d);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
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
        // Copying first leaves earlier list objects untouched. Adding "a" then "b" yields [a, b],
        // and toByteArray writes each entry as a repeated field 6.
        final List<String> l = new ArrayList<>(m.preferences_);
        l.add(v);
        m.preferences_ = l;
    }

    @Override
    public final Object dynamicMethod(final int number, final MessageBase other) {
        switch (Ordinals.toOrdinal(number)) {
            case 3: return new ConsentRequest();
            default: return null;
        }
    }
}
