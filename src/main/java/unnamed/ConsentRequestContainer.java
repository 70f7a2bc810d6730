/*
 * Wraps one ConsentRequest with a millisecond timestamp. In toByteArray the request is field 1 and
 * the timestamp is field 2, by declaration order.
 */
package unnamed;

public final class ConsentRequestContainer extends MessageBase {
    private static final ConsentRequestContainer DEFAULT_INSTANCE;
    private ConsentRequest request_;
    /**
     * During encoding it is boxed to a Long, so a zero timestamp equals the default's value and is
     * left out of the bytes.
     */
    private long timestampMillis_;

    static {
        ConsentRequestContainer d = new ConsentRequestContainer();
        DEFAULT_INSTANCE = d;
        MessageBase.registerDefault(ConsentRequestContainer.class, d);
    }

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT_INSTANCE);
    }

    public static void setRequest(final ConsentRequestContainer m, final ConsentRequest v) {
        m.request_ = v;
    }

    public static void setTimestampMillis(final ConsentRequestContainer m, final long v) {
        m.timestampMillis_ = v;
    }

    @Override
    public final Object dynamicMethod(final int number, final MessageBase other) {
        switch (Ordinals.toOrdinal(number)) {
            case 3: return new ConsentRequestContainer();
            default: return null;
        }
    }
}
