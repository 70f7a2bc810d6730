/*
 * Records each entry it is about to evict in the tracker's evicted list, as a key and payload
 * Pair.
 */
package unnamed;

import android.util.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PairLruCache extends LinkedHashMap {
  public final EvictionTracker config;

  public PairLruCache(EvictionTracker config) {
    this.config = config;
  }

  @Override
  public final boolean removeEldestEntry(Map.Entry entry) {
    boolean eldestEntry;
    EvictionTracker config = this.config;
    synchronized (config) {
      int currentSize = size();
      int budget = config.capacity;
      // For example, with capacity 2, a third insert makes size 3, so the eldest entry is logged
      // and dropped. Capacity and the list are both read under the tracker's lock.
      if (currentSize > budget) {
        String balanceSource = (String) entry.getKey();
        CachedValue score = (CachedValue) entry.getValue();
        Pair promotion = new Pair<>(balanceSource, score.payload);
        config.evicted.add(promotion);
        if (size() > config.capacity) {
          eldestEntry = true;
        } else {
          eldestEntry = false;
        }
        return eldestEntry;
      } else {
        return false;
      }
    }
  }
}
