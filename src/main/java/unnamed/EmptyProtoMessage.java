/*
 * Message with a single list field, which starts as the shared empty list. The static block
 * creates the default instance and registers it with MessageBase by class.
 */
package unnamed;

public final class EmptyProtoMessage extends MessageBase {
    private static final EmptyProtoMessage DEFAULT_INSTANCE;
    private ProtobufList items_ = EmptyProtobufList.INSTANCE;

    static {
        EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
        DEFAULT_INSTANCE = emptyProtoMessage;
        MessageBase.registerDefault(EmptyProtoMessage.class, emptyProtoMessage);
    }

    /**
     * Answers runtime requests by ordinal: 2 returns schema info, 3 a new empty message, and 4 a
     * builder seeded from the default instance. Any other ordinal returns null.
     */
    @Override
    public final Object dynamicMethod(final int methodToInvoke, final MessageBase other) {
        switch (Ordinals.toOrdinal(methodToInvoke)) {
            case 2:
                return new SchemaInfo(EmptyProtoMessage.DEFAULT_INSTANCE, "", new Object[] { "", EmptyMessageType.class });
            case 3:
                return new EmptyProtoMessage();
            case 4:
                return new EmptyProtoMessageBuilder(EmptyProtoMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
