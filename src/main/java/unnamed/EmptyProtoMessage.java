package unnamed;

public final class EmptyProtoMessage extends ne4 {
    private static final EmptyProtoMessage DEFAULT_INSTANCE;
    private ue4 items_ = kf4.r;

    static {
        EmptyProtoMessage emptyProtoMessage = new EmptyProtoMessage();
        DEFAULT_INSTANCE = emptyProtoMessage;
        ne4.s(EmptyProtoMessage.class, emptyProtoMessage);
    }

    @Override
    public final Object u(final int methodToInvoke, final ne4 other) {
        switch (Util.forNumber(methodToInvoke)) {
            case 2:
                return new lf4(EmptyProtoMessage.DEFAULT_INSTANCE, "", new Object[] { "", EmptyMessageType.class });
            case 3:
                return new EmptyProtoMessage();
            case 4:
                return new DynamicMessageInfo(EmptyProtoMessage.DEFAULT_INSTANCE);
            default:
                return null;
        }
    }
}
