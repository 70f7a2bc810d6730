/*
 * Tracks timing around the app ops that establish a VPN and reports it as metrics. startWatching
 * registers an ActiveOpListener with AppOpsManager for those ops, running on the shared executor.
 * collect schedules a WatcherRunnable on the same executor and returns its future. View changes,
 * detaches and metric collection each move lastStop forward while enabled. collectMetrics reports
 * the enabled span and the last value, then clears that value. All reads and writes of the timing
 * fields shown here synchronize on the instance.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppOpsWatcher implements Collector, ViewObserver {
    public final Context context;
    public final ExecutorService executor;
    public boolean enabled;
    public long lastStart;
    public long lastStop;
    public long lastValue;
    /**
     * App-op names given to startWatchingActive, so the listener hears when either op becomes
     * active or inactive.
     */
    public static final String[] vpnOps = {"android:establish_vpn_service", "android:establish_vpn_manager"};

    public AppOpsWatcher(Context context, ExecutorService executorService, String[] opNames) {
        this.lastStart = 0L;
        this.lastStop = 0L;
        // -1 means no value has been recorded; collectMetrics puts it back after each read.
        this.lastValue = -1L;
        this.enabled = false;
        this.context = context;
        this.executor = executorService;
    }

    @Override
    public final ResultFuture collect() {
        // Below Android 11 (API 30) nothing is scheduled, and the shared empty future is returned.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            return ImmediateResultFuture.EMPTY;
        }
        WatcherRunnable watcherRunnable = new WatcherRunnable(3, this);
        ResultFutureTask futureTask = new ResultFutureTask(Executors.callable(watcherRunnable, null));
        this.executor.execute(futureTask);
        return futureTask;
    }

    @Override
    public final void collectMetrics(HashMap map) {
        updateTimestamp();
        long j = -1;
        synchronized (this) {
            if (this.enabled) {
                // Example: lastStart 1000 and lastStop 1750 give 750; a disabled watcher reports
                // -1.
                j = this.lastStop - this.lastStart;
            }
        }
        map.put("", Long.valueOf(j));
        synchronized (this) {
            // The read and the reset share one lock, so each recorded value is reported at most
            // once and a write can't slip in between them.
            j = this.lastValue;
            this.lastValue = -1L;
        }
        map.put("", Long.valueOf(j));
    }

    @Override
    public final void onViewChanged(HashMap hashMap, Context context, View view) {
        updateTimestamp();
    }

    @Override
    public final void onViewDetached(HashMap hashMap) {
        updateTimestamp();
    }

    public final void updateTimestamp() {
        synchronized (this) {
            if (this.enabled) {
                this.lastStop = System.currentTimeMillis();
            }
        }
    }

    public final void startWatching() {
        ActiveOpListener listener = new ActiveOpListener(1, this);
        try {
            AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
            // startWatchingActive exists only from API 29; on older devices the call throws, and
            // the catch below absorbs it.
            appOpsManager.startWatchingActive(vpnOps, this.executor, listener);
        } catch (Throwable e) {
            // Watching is best effort; any failure, including a missing service, is ignored.
        }
    }
}
