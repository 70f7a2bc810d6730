/*
 * Holds a size limit and a list of elements, which stays null until something assigns it.
 */
package unnamed;

import java.util.List;

public final class StackTraceBuffer {
  public final int limit;
  public List elements;

  public StackTraceBuffer(int limit) {
    this.limit = limit;
  }
}
