/*
 * Applies one call to each listener in the wrapped set.
 */
package unnamed;

import java.util.Set;
import java.util.function.Consumer;

public class ListenerSet {
    public final Set listeners;

    public ListenerSet(Set listeners) {
        this.listeners = listeners;
    }

    /**
     * Listeners run in the set's own iteration order, and the set is used as given, without a
     * copy.
     */
    public final void dispatch(Consumer call) {
        for (Object listener : listeners) {
            call.accept(listener);
        }
    }
}
