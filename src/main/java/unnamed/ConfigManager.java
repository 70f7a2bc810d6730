/*
 * Process-wide singleton that owns one ConfigValues store, created when the class loads.
 */
package unnamed;

public final class ConfigManager {
  public static final ConfigManager INSTANCE = new ConfigManager();
  public final ConfigValues values = new ConfigValues();
}
