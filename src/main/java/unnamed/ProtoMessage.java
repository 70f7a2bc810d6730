/*
 * Message with three long fields that default to -1 and a presence bit field. At class load, one
 * shared default instance is registered with MessageBase.
 */
package unnamed;

public final class ProtoMessage extends MessageBase {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private long duration_ = -1;
    private long startTime_ = -1;
    private long endTime_ = -1;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageBase.registerDefault(ProtoMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int i, MessageBase ne) {
        // Ordinal 2 gives schema info, 3 a new empty message, and 4 a builder seeded from the
        // default instance; any other ordinal returns null.
        switch (Ordinals.toOrdinal(i)) {
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
