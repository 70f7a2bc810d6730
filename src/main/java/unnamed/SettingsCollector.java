/*
 * Adds its helper's result to the settings list, which is field 23 of SignalMessage.
 */
package unnamed;

public final class SettingsCollector extends ReflectiveSignalTask {
  public SettingsCollector(SignalConfig config, SignalBuilder builder, int version, Object... args) { super(config, builder, 23, SignalMessage::addSettings, args); }
}
