/*
 * Message with one supported flag. setDefaults sets it to true, while newBuilder wraps the
 * registered default, whose flag is false.
 */
package unnamed;

public final class FormInfo extends MessageBase {
    private static final FormInfo DEFAULT_INSTANCE;
    private boolean supported_;

    static {
        FormInfo d = new FormInfo();
        DEFAULT_INSTANCE = d;
        MessageBase.registerDefault(FormInfo.class, d);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setDefaults(final FormInfo m) {
        // Since false is the default, toByteArray only emits this field once setDefaults has made
        // it true.
        m.supported_ = true;
    }

    @Override
    public final Object dynamicMethod(final int number, final MessageBase other) {
        switch (Ordinals.toOrdinal(number)) {
            case 3: return new FormInfo();
            default: return null;
        }
    }
}
