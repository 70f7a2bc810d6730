/*
 * Message with three int fields, a long field and a boolean field. The static block creates the
 * default instance and registers it with MessageBase. dynamicMethod answers by ordinal: 2 returns
 * schema info, 3 a new message, and 4 a builder seeded from the default instance. Any other
 * ordinal returns null.
 */
package unnamed;

public final class MultiFieldProtoMessage extends MessageBase {
    private static final MultiFieldProtoMessage DEFAULT_INSTANCE;

    private int typeCode_;
    private int sizeBytes_;
    private int flags_;
    private long timestampMillis_;
    private boolean enabled_;

    public MultiFieldProtoMessage() {
    }

    static {
        MultiFieldProtoMessage multiFieldProtoMessage = new MultiFieldProtoMessage();
        DEFAULT_INSTANCE = multiFieldProtoMessage;
        MessageBase.registerDefault(MultiFieldProtoMessage.class, multiFieldProtoMessage);
    }

    @Override
    public final Object dynamicMethod(final int methodToInvoke, final MessageBase other) {
        switch (Ordinals.toOrdinal(methodToInvoke)) {
            case 2:
                return new SchemaInfo(
                        MultiFieldProtoMessage.DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "", "",
                                FieldTypes.INT, "",
                                FieldTypes.BOOLEAN, "", ""
                        }
                );
            case 3:
                return new MultiFieldProtoMessage();
            case 4:
                // The builder always starts from the shared default instance; the other argument
                // is not used.
                return new DefaultInstanceBuilder(MultiFieldProtoMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
