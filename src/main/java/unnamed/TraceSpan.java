/*
 * Records one span: start and end stamps from System.nanoTime and an optional error. Once both
 * stamps are set, end minus start is the duration in nanoseconds.
 */
package unnamed;

public final class TraceSpan {
  public final int id;
  public long start;
  public long end;
  public Throwable error;

  public TraceSpan(int id) {
    this.id = id;
  }

  public final void begin() {
    start = System.nanoTime();
  }

  public final void recordError(Throwable th) {
    error = th;
  }

  public final void end() {
    end = System.nanoTime();
  }
}
