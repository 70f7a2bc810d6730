/*
 * Single-method interface that receives a whole Event rather than only its data.
 */
package unnamed;

public interface EventListener {
    void onEvent(Event event);
}
