/*
 * An immutable holder of an identifier, an init option flag, a settings object and a flag saying
 * whether it is serialized. isSerialized returns that last flag exactly as it was given.
 */
package unnamed;

public final class SignalSettings {
  public final String identifier;
  public final boolean initOption;
  public final Object settingsProto;
  public final boolean serialized;

  public SignalSettings(String identifier, boolean initOption, Object settingsProto, boolean serialized) {
    this.identifier = identifier;
    this.initOption = initOption;
    this.settingsProto = settingsProto;
    this.serialized = serialized;
  }

  public final boolean isSerialized() {
    return serialized;
  }
}
