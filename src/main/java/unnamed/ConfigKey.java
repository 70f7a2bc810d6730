/*
 * Config key compared by identity, whose only state is the default returned while no value is set.
 */
package unnamed;

public final class ConfigKey {
  public final Object defaultValue;

  public ConfigKey(Object defaultValue) {
    this.defaultValue = defaultValue;
  }
}
