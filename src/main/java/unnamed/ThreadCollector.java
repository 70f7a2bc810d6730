/*
 * Passes the count to its helper and adds the result to field 30 of SignalMessage.
 */
package unnamed;

public final class ThreadCollector extends ReflectiveSignalTask {
  public ThreadCollector(SignalConfig config, int count, SignalBuilder builder) { super(config, builder, 30, SignalMessage::addThread, count); }
}
