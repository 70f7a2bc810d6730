/*
 * Thread-safe store of config overrides, keyed by ConfigKey identity.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class ConfigValues {
  private final ConcurrentHashMap<ConfigKey, Object> values = new ConcurrentHashMap<>();

  public final Object get(ConfigKey key) {
    // An unset key returns its own default, so DEFAULT_POLL_DELAY_MS reads 1000L until set; a null
    // value makes put throw.
    return values.getOrDefault(key, key.defaultValue);
  }

  public final void set(ConfigKey key, Object value) {
    values.put(key, value);
  }
}
