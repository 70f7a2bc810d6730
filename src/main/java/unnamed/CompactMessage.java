/*
 * Message base that routes each dynamicMethod call to invokeMethod by number, ignoring the other
 * message.
 */
package unnamed;

public abstract class CompactMessage extends MessageBase {
    public abstract Object invokeMethod(int method);

    @Override
    public final Object dynamicMethod(final int number, final MessageBase other) {
        return invokeMethod(number);
    }
}
