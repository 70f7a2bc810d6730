/*
 * Runnable that completes one step of an ad poll for a PollAdController. It first may reset the
 * controller's tracker, depending on two config flags and the mode. It then logs a poll_ad event
 * when the snapshots show time moving backwards. Finally it either calls the callback, schedules a
 * retry or finishes the poll. Cleanup runs last when it was requested at construction.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PollAdTask implements Runnable {
    public final PollAdController controller;
    public final boolean cleanupRequired;
    public final int slot;
    public final AdSnapshot currentState;
    public final int mode;
    public final AdSnapshot previousState;
    public final int attempt;
    public final long timestamp;

    public PollAdTask(PollAdController controller, int mode, AdSnapshot previousState, AdSnapshot currentState,
               long timestamp, int slot, int attempt,
               boolean cleanupRequired) {
        this.controller = controller;
        this.mode = mode;
        this.previousState = previousState;
        this.currentState = currentState;
        this.timestamp = timestamp;
        this.slot = slot;
        this.attempt = attempt;
        this.cleanupRequired = cleanupRequired;
    }

    @Override
    public final void run() {
        final PollAdController controller = this.controller;
        final AdStateTracker adStateTracker = controller.tracker;
        final ConfigValues configValues = ConfigManager.INSTANCE.values;
        // With RESET_TRACKER on, the tracker resets on every run unless
        // RESET_TRACKER_FIRST_MODE_ONLY is also on, which limits the reset to mode 1. With
        // RESET_TRACKER off, nothing resets.
        if (((Boolean)configValues.get(AdConfigKeys.RESET_TRACKER)).booleanValue()) {
            if (((Boolean)configValues.get(AdConfigKeys.RESET_TRACKER_FIRST_MODE_ONLY)).booleanValue()) {
                if (this.mode == 1) {
                    adStateTracker.reset();
                }
            }
            else {
                adStateTracker.reset();
            }
        }
        final AdSnapshot previousState = this.previousState;
        if (previousState != null) {
            final AdSnapshot currentState = this.currentState;
            if (currentState != null) {
                final AdType fromValue = AdType.fromValue(controller.settingsSupplier.get().type);
                final Ad ad = controller.findAd(previousState.id);
                final String poll = ((ad instanceof PollAd) ? ((PollAd)ad).pollData : null);
                // Logging needs four things: a known ad type, an ad found by the previous
                // snapshot's id, that ad being a PollAd with poll data, and a current time
                // strictly below the previous time. For example, previous 500 and current 300 logs
                // the event, while equal times log nothing.
                if (fromValue != null && poll != null && currentState.time < previousState.time) {
                    final AdEventLogger eventLogger = controller.eventLogger;
                    final AdSlotInfo slotInfo = controller.slotInfo;
                    final String sessionId = controller.getSessionId();
                    eventLogger.logEvent("poll_ad", "", this.timestamp, this.slot, this.attempt, poll, slotInfo, sessionId);
                }
            }
        }
        final AdCallback callback = controller.callback;
        if (callback != null) {
            // When a callback exists, no retry is scheduled and finishPoll is not called;
            // SKIP_CALLBACK only suppresses the onComplete call.
            if (!(boolean)configValues.get(AdConfigKeys.SKIP_CALLBACK)) {
                callback.onComplete(controller);
            }
        }
        else {
            // A negative controller delay falls back to the configured default. A resulting delay
            // of 0 or less finishes the poll immediately. For example, -1 with a default of 2000
            // schedules the retry after 2000 ms.
            long pollDuration = controller.getDelay();
            if (pollDuration < 0L) {
                pollDuration = (long)configValues.get(AdConfigKeys.DEFAULT_POLL_DELAY_MS);
            }
            if (pollDuration > 0L) {
                controller.scheduler.schedule(new PollAdRetry(controller, 0), pollDuration, TimeUnit.MILLISECONDS);
            }
            else {
                controller.finishPoll();
            }
        }
        // Runs after the callback or scheduling step on every path, so cleanup never comes before
        // the hand-off.
        if (this.cleanupRequired) {
            this.controller.cleanup();
        }
    }
}
