package unnamed;

public interface LifecycleHost {
    LifecycleRef getLifecycle();
}
