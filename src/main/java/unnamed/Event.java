/*
 * Immutable wrapper around one EventData, which EventHandler hands to each callback.
 */
package unnamed;

public final class Event {
    public final EventData data;

    public Event(EventData data) {
        this.data = data;
    }
}
