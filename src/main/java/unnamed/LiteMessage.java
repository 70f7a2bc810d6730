/*
 * Message base that forwards dynamicMethod to invokeMethod. It casts the other message to
 * LiteMessage, so any other kind of message throws.
 */
package unnamed;

public abstract class LiteMessage extends MessageBase {
    public abstract Object invokeMethod(int method, LiteMessage value);

    @Override
    public final Object dynamicMethod(final int number, final MessageBase other) {
        return invokeMethod(number, (LiteMessage) other);
    }
}
