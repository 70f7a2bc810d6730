// Stand-in for androidx lifecycle's LifecycleEventObserver: told of each state change.
package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleHost container, LifecycleEvent event);
}
