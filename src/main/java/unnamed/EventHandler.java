/*
 * Fans the data of each event out to every registered callback, in list order.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class EventHandler {
    public static EventHandler instance;
    /**
     * Copy-on-write, so callbacks added or removed while handle is running do not affect the loop
     * already in progress.
     */
    public final CopyOnWriteArrayList<EventCallback> callbacks = new CopyOnWriteArrayList<>();

    public final void handle(Event event) {
        for (EventCallback callback : callbacks) {
            callback.onEvent(event.data);
        }
    }
}
