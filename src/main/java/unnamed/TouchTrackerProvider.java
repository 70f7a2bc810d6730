/*
 * Holds the current signal source in a volatile field, so readers on any thread see the latest
 * assignment.
 */
package unnamed;

public final class TouchTrackerProvider {
  public volatile SignalSource tracker;

  public TouchTrackerProvider(SignalSource tracker) {
    this.tracker = tracker;
  }

  public final SignalSource current() {
    return tracker;
  }
}
