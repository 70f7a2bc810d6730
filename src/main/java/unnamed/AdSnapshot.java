/*
 * Immutable pair of an integer id and a long time, stored in AdStateTracker's list.
 */
package unnamed;

public final class AdSnapshot {
  public final int id;
  public final long time;

  public AdSnapshot(int id, long time) {
    this.id = id;
    this.time = time;
  }
}
