// Stand-in for androidx lifecycle's Lifecycle: keeps its observers.
package unnamed;

import java.util.ArrayList;

public final class LifecycleRef {
    public final ArrayList<LifecycleEventListener> observers = new ArrayList<>();

    /**
     * This appends even a repeated observer and replays no events, unlike androidx
     * LifecycleRegistry, which skips repeats and catches new observers up.
     */
    public final void addObserver(LifecycleEventListener observer) {
        observers.add(observer);
    }

    public final void removeObserver(LifecycleEventListener observer) {
        observers.remove(observer);
    }
}
