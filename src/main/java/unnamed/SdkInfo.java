/*
 * A message with a status int, a tag string and a timeout long. Its static block creates and
 * registers the default instance that newBuilder starts from. The static setters write straight
 * into whatever message they are given.
 */
package unnamed;

public final class SdkInfo extends MessageBase {
    private static final SdkInfo DEFAULT_INSTANCE;
    private int status_;
    private String tag_ = "";
    private long timeout_;

    static {
        SdkInfo d = new SdkInfo();
        DEFAULT_INSTANCE = d;
        MessageBase.registerDefault(SdkInfo.class, d);
    }

    /**
     * The builder starts on the shared default. Call copyOnWrite before passing builder.instance
     * to a setter, or the default that every new builder starts from is changed.
     */
    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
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
    public final Object dynamicMethod(final int number, final MessageBase other) {
        // Only number 4 (ordinal 3) gets an answer, a new empty message, which is what
        // ProtoBuilder.copyOnWrite asks for. Every other number yields null.
        switch (Ordinals.toOrdinal(number)) {
            case 3: return new SdkInfo();
            default: return null;
        }
    }
}
