/*
 * Four ad config keys; ConfigValues.get returns each key's constructor argument as its default
 * until a value is set for it.
 */
package unnamed;

public final class AdConfigKeys {
  public static final ConfigKey RESET_TRACKER = new ConfigKey(true);
  public static final ConfigKey RESET_TRACKER_FIRST_MODE_ONLY = new ConfigKey(false);
  public static final ConfigKey SKIP_CALLBACK = new ConfigKey(false);
  public static final ConfigKey DEFAULT_POLL_DELAY_MS = new ConfigKey(1000L);
}
