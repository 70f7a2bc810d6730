/*
 * Interface for a source that yields a ResultFuture and adds its metrics to a given map.
 */
package unnamed;

import java.util.HashMap;

public interface Collector {
  ResultFuture collect();

  void collectMetrics(HashMap map);
}
