/*
 * A plain mutable holder for down, move, up and cancel counts, a path length, and start and end
 * points.
 */
package unnamed;

public final class TouchStats {
  public long downEvents;
  public long moveEvents;
  public long upEvents;
  public long cancelEvents;
  public double pathLength;
  public float startX;
  public float startY;
  public float endX;
  public float endY;
}
