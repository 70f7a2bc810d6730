/*
 * Runnable that starts the given app-ops watcher, so the start can be handed to an executor.
 */
package unnamed;

public final class WatcherRunnable implements Runnable {
  public final AppOpsWatcher watcher;

  public WatcherRunnable(int id, AppOpsWatcher watcher) {
    this.watcher = watcher;
  }

  @Override
  public final void run() {
    watcher.startWatching();
  }
}
