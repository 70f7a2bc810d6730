/*
 * Adds its helper's result to the timing record list, which is field 29 of SignalMessage.
 */
package unnamed;

public final class TimingRecordCollector extends ReflectiveSignalTask {
  public TimingRecordCollector(SignalConfig config, SignalBuilder builder, int version, Object... args) { super(config, builder, 29, SignalMessage::addTimingRecord, args); }
}
