/*
 * Creates spans and keeps each one it opens in a copy-on-write list, so the list can be iterated
 * while other threads add spans.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Tracer {
  public final List<TraceSpan> spans = new CopyOnWriteArrayList<>();

  public final TraceSpan open(int id) {
    TraceSpan span = new TraceSpan(id);
    spans.add(span);
    return span;
  }
}
