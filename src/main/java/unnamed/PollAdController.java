/*
 * Holds the state of one poll ad session: a map of ads by integer id, a random session ID, the
 * slot info, a settings supplier, a logger, a scheduler and an optional callback. findAd reads the
 * map and cleanup empties it. finishPoll only sets a flag, and getDelay reports the stored delay.
 */
package unnamed;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public final class PollAdController {
  public final AdStateTracker tracker = new AdStateTracker();
  public final HashMap<Integer, Ad> ads = new HashMap<>();
  /**
   * UUID.randomUUID is called once per controller, so each controller gets its own random ID and
   * keeps it for its whole life.
   */
  public final String sessionId = UUID.randomUUID().toString();
  public final AdSlotInfo slotInfo;
  public final Supplier<AdSlotInfo> settingsSupplier;
  public final AdEventLogger eventLogger;
  public final ScheduledExecutorService scheduler;
  public AdCallback callback;
  /**
   * Starts at -1 and keeps that value unless other code assigns the field. getDelay returns the
   * raw value.
   */
  public long delay = -1;
  public boolean finished;

  public PollAdController(AdSlotInfo slotInfo, Supplier<AdSlotInfo> settingsSupplier, AdEventLogger eventLogger, ScheduledExecutorService scheduler) {
    this.slotInfo = slotInfo;
    this.settingsSupplier = settingsSupplier;
    this.eventLogger = eventLogger;
    this.scheduler = scheduler;
  }

  public final Ad findAd(int id) {
    // Returns null for an id that was never added or that cleanup has removed. The int is boxed to
    // use it as the map key.
    return ads.get(id);
  }

  public final String getSessionId() {
    return sessionId;
  }

  public final long getDelay() {
    return delay;
  }

  public final void finishPoll() {
    finished = true;
  }

  public final void cleanup() {
    ads.clear();
  }
}
