/*
 * Message with no fields whose single shared instance is registered as its own default and encodes
 * to zero bytes; dynamicMethod returns null for every number.
 */
package unnamed;

public final class MessageDefaults extends MessageBase {
    private static final MessageDefaults DEFAULT_INSTANCE;

    static {
        MessageDefaults d = new MessageDefaults();
        DEFAULT_INSTANCE = d;
        MessageBase.registerDefault(MessageDefaults.class, d);
    }

    public static MessageDefaults getDefault() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(final int number, final MessageBase other) {
        return null;
    }
}
