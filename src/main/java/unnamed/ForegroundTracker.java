/*
 * Tracks whether the app is in the foreground from activity lifecycle callbacks. Any activity
 * start marks the app as foreground. Any activity stop rechecks the process importance instead of
 * assuming the app went to the background. Changes reach onForegroundChanged and the listener only
 * while isForeground is true. The foreground field still updates while it is false, so enabling
 * reporting later does not replay an earlier change.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public boolean foreground;
    public boolean isForeground;
    public ForegroundListener listener;

    /**
     * Hook for subclasses to force a foreground result; the base version always returns false.
     */
    public boolean isAppInForegroundOverride() {
        return false;
    }

    public final boolean isAppInForeground() {
        final ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        // The app counts as foreground if the process has foreground importance or the override
        // says so.
        return runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.isAppInForegroundOverride();
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    public void onForegroundChanged(final boolean foreground) {
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        this.setForeground(true);
    }

    public final void setForeground(final boolean foreground) {
        // A repeated value is ignored, so several starts in a row notify only once.
        if (this.foreground != foreground) {
            this.foreground = foreground;
            if (this.isForeground) {
                this.onForegroundChanged(foreground);
                if (this.listener != null) {
                    this.listener.onChanged(foreground);
                }
            }
        }
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        this.setForeground(this.isAppInForeground());
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
    }
}
