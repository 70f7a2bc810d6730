package unnamed;

public final class MultiFieldProtoMessage extends ne4 {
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
        ne4.s(MultiFieldProtoMessage.class, multiFieldProtoMessage);
    }

    @Override
    public final Object u(final int methodToInvoke, final ne4 other) {
        switch (Util.forNumber(methodToInvoke)) {
            case 2:
                return new lf4(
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
                return new DefaultInstanceBuilder(MultiFieldProtoMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
