/*
 * Mutable timing state: an active flag, a start time, a last time, and a pending time that starts
 * at -1.
 */
package unnamed;

public final class TimingRecord {
  public boolean active;
  public long startTime;
  public long lastTime;
  public long pendingTime = -1L;
}
