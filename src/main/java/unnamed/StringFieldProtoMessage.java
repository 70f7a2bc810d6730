package unnamed;

public final class StringFieldProtoMessage extends ne4 {
    private static final StringFieldProtoMessage DEFAULT_INSTANCE;
    private String value_;
    private int bitField0_;

    public StringFieldProtoMessage() {
        this.value_ = "";
    }

    static {
        StringFieldProtoMessage stringFieldProtoMessage = new StringFieldProtoMessage();
        DEFAULT_INSTANCE = stringFieldProtoMessage;
        ne4.s(StringFieldProtoMessage.class, stringFieldProtoMessage);
    }

    @Override
    public final Object u(final int methodToInvoke, final ne4 other) {
        switch (Util.forNumber(methodToInvoke)) {
            case 2:
                return new lf4(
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
