package unnamed;

import android.app.AppOpsManager;

public final class ActiveOpListener implements AppOpsManager.OnOpActiveChangedListener {
  public final AppOpsWatcher watcher;

  public ActiveOpListener(int id, AppOpsWatcher watcher) {
    this.watcher = watcher;
  }

  // A start opens the span; a stop closes it and keeps its length as the last value.
  @Override
  public final void onOpActiveChanged(String op, int uid, String packageName, boolean active) {
    AppOpsWatcher w = watcher;
    synchronized (w) {
      long now = System.currentTimeMillis();
      if (active) {
        w.enabled = true;
        w.lastStart = now;
        w.lastStop = now;
      } else if (w.enabled) {
        w.enabled = false;
        w.lastStop = now;
        w.lastValue = now - w.lastStart;
      }
    }
  }
}
