/*
 * Counts reported error codes per tracker in a thread-safe map. scope creates a child tracker, and
 * each report on it also counts in every ancestor.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ErrorTracker {
  public final ErrorTracker parent;
  public final int code;
  public final Map<Integer, Integer> counts = new ConcurrentHashMap<>();

  public ErrorTracker() {
    this(null, 0);
  }

  ErrorTracker(ErrorTracker parent, int code) {
    this.parent = parent;
    this.code = code;
  }

  public final ErrorTracker scope(int code) {
    return new ErrorTracker(this, code);
  }

  public final void report(int code) {
    reportException(code, null);
  }

  public final void reportException(int code, Throwable e) {
    // Reporting code 5 twice on a child of the root leaves a count of 2 in both trackers; the
    // tracker's own code field plays no part in this.
    counts.merge(code, 1, Integer::sum);
    if (parent != null) {
      parent.reportException(code, e);
    }
  }
}
