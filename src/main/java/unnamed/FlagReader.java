/*
 * Thread-safe store of flag overrides, keyed by FlagKey identity.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagReader {
  private final Map<FlagKey, Object> values = new ConcurrentHashMap<>();

  public final Object get(FlagKey key) {
    // An unset flag returns its default, so TASK_TIMEOUT_MS reads 2000L until set; a null value
    // cannot be stored.
    return values.getOrDefault(key, key.defaultValue);
  }

  public final void set(FlagKey key, Object value) {
    values.put(key, value);
  }
}
