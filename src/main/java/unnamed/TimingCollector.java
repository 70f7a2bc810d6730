/*
 * Passes the init time to its helper and adds the result to field 24 of SignalMessage.
 */
package unnamed;

public final class TimingCollector extends ReflectiveSignalTask {
  public TimingCollector(SignalConfig config, SignalBuilder builder, long initTime, int version) { super(config, builder, 24, SignalMessage::addTiming, initTime); }
}
