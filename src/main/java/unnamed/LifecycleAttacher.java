/*
 * Registers a saved-state provider under a tag and observes a lifecycle so that the attachment
 * ends when the owner is destroyed. A second attach while still attached fails through
 * Checks.fail.
 */
package unnamed;

import java.util.Objects;

public final class LifecycleAttacher implements LifecycleEventListener, AutoCloseable {

  public boolean attached;
  public final String tag;
  public final StateHandleHolder owner;

  public LifecycleAttacher(String tag, StateHandleHolder owner) {
    this.tag = tag;
    this.owner = owner;
  }

  @Override
  public final void onStateChanged(LifecycleHost container, LifecycleEvent event) {
    // Clearing the flag and removing the observer on destroy allow attach to be called again
    // later.
    if (event == LifecycleEvent.ON_DESTROY) {
      attached = false;
      container.getLifecycle().removeObserver(this);
    }
  }

  public final void attach(SavedStateStore registry, LifecycleRef lifecycle) {
    Objects.requireNonNull(registry);
    Objects.requireNonNull(lifecycle);
    if (!attached) {
      attached = true;
      lifecycle.addObserver(this);
      StateProvider provider = (StateProvider) owner.handle.provider;
      registry.registerProvider(tag, provider);
    } else {
      Checks.fail("Already attached to lifecycleOwner");
    }
  }

  @Override
  public final void close() {
  }
}
