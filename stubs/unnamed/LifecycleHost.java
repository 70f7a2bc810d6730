// Stand-in for androidx lifecycle's LifecycleOwner: hands out its lifecycle.
package unnamed;

public interface LifecycleHost {
    LifecycleRef getLifecycle();
}
