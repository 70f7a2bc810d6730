/*
 * Single callback through which an EventData instance is delivered.
 */
package unnamed;

public interface EventCallback {
  void onEvent(EventData event);
}
