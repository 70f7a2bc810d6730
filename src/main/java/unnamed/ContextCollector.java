/*
 * Reflective signal task that passes the fixed number 26 and SignalMessage::addContext, with the
 * config, builder and arguments, to ReflectiveSignalTask.
 */
package unnamed;

public final class ContextCollector extends ReflectiveSignalTask {
  public ContextCollector(SignalConfig config, SignalBuilder builder, int version, Object... args) { super(config, builder, 26, SignalMessage::addContext, args); }
}
