/*
 * Message with one string field and one int bit field. The constructor starts the string as an
 * empty string rather than null, and the static block builds and registers the default instance.
 * dynamicMethod maps ordinal 2 to schema info, 3 to a new message and 4 to a builder from the
 * default instance. Any other ordinal returns null.
 */
package unnamed;

public final class StringFieldProtoMessage extends MessageBase {
    private static final StringFieldProtoMessage DEFAULT_INSTANCE;
    private String value_;
    private int bitField0_;

    public StringFieldProtoMessage() {
        this.value_ = "";
    }

    static {
        StringFieldProtoMessage stringFieldProtoMessage = new StringFieldProtoMessage();
        DEFAULT_INSTANCE = stringFieldProtoMessage;
        MessageBase.registerDefault(StringFieldProtoMessage.class, stringFieldProtoMessage);
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke, final MessageBase other) {
        switch (Ordinals.toOrdinal(methodToInvoke)) {
            case 2:
                return new SchemaInfo(
                        StringFieldProtoMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "", ""
                        }
                );
            case 3:
                return new StringFieldProtoMessage();
            case 4:
                return new DefaultInstanceBuilder(StringFieldProtoMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
