package unnamed;

public interface LifecycleEventListener {
    void onStateChanged(LifecycleHost container, LifecycleEvent event);
}
