// Stand-in for androidx lifecycle's Lifecycle.Event: the event its callers use.
package unnamed;

public enum LifecycleEvent {
    ON_DESTROY
}
