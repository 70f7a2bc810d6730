/*
 * Adds its helper's result to the stack list, which is field 28 of SignalMessage.
 */
package unnamed;

public final class StackCollector extends ReflectiveSignalTask {
  public StackCollector(SignalConfig config, SignalBuilder builder, int version, Object... args) { super(config, builder, 28, SignalMessage::addStack, args); }
}
