/*
 * Passes each event to a shared EventHandler, creating and storing one on first use if none
 * exists.
 */
package unnamed;

public final class EventForwarder implements EventListener {
    @Override
    public final void onEvent(Event event) {
        EventHandler eventHandler = EventHandler.instance;
        if (eventHandler == null) {
            eventHandler = new EventHandler();
            EventHandler.instance = eventHandler;
        }
        eventHandler.handle(event);
    }
}
