/*
 * Robolectric tests for SignalsProvider. The provider is built from a touch tracker holder, a
 * signal gatherer keyed with key-1, a shared error tracker, a two-thread pool and settings whose
 * last flag makes touch handling serial. The tests check that touches reach the tracker and that
 * click, view, query and full signals open to the tracker's id. They also check that a missing
 * tracker falls back and reports errors, and that the app-ops watcher measures the span an
 * operation was active.
 */
package unnamed;

import static android.view.MotionEvent.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static unnamed.TouchSignalCollectorTest.*;

import android.app.AppOpsManager;
import android.content.Context;
import android.view.MotionEvent;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignalsProviderTest {
  final Context ctx = RuntimeEnvironment.getApplication();
  final ExecutorService pool = Executors.newFixedThreadPool(2);
  /**
   * Shared by every provider built in one test, so error counts add up across them.
   */
  final ErrorTracker errors = new ErrorTracker();

  SignalsProvider provider(TouchSignalCollector t, boolean serialized) {
    // The last SignalSettings argument chooses between handling touches directly and queueing them
    // on the serial executor.
    return new SignalsProvider(new TouchTrackerProvider(t), new SignalGatherer(ctx, t, "key-1", pool), null, errors, pool, new SignalSettings("", false, null, serialized));
  }

  static String get(Future f) throws Exception {
    // Each future is waited on for at most ten seconds, so a stuck task fails the test instead of
    // hanging it.
    return (String) f.get(10, SECONDS);
  }

  static MotionEvent touch(int action) {
    return MotionEvent.obtain(0, 0, action, 5, 5, 0);
  }

  @Test
  public void touchesReachTheTrackerAndSignalStringsComeBack() throws Exception {
    TouchSignalCollector t = new TouchSignalCollectorTest().collector("id-3");
    SignalsProvider direct = provider(t, false);
    direct.onTouch(touch(ACTION_DOWN));
    // Without serialization, onTouch updates the tracker before it returns, so the down count is
    // already 1.
    assertEquals(1, t.downCount);
    SignalsProvider serial = provider(t, true);
    serial.onTouch(touch(ACTION_UP));
    serial.onTouch(touch(ACTION_DOWN));
    // The click runs on the serial executor after the touches queued before it.
    assertEquals(Arrays.asList(2L, null, 1L, null), nums(open(get(serial.getClickSignals(ctx, "uri", null)), ""), 8, 9, 10, 11));
    // View signals open with the gatherer's key-1, and field 1 of the plaintext is the tracker's
    // id.
    assertEquals("id-3", new String(bytes(open(get(direct.getViewSignals(ctx, null, null)), "key-1"), 1), UTF_8));
    assertEquals("id-3", new String(bytes(open(get(direct.getQuerySignals(ctx)), ""), 1), UTF_8));
  }

  @Test
  public void getSignalsEncodesWhatWasGatheredAndCachesIt() throws Exception {
    SignalsProvider p = provider(new TouchSignalCollectorTest().collector("id-4"), false);
    String s = get(p.getSignals());
    // getSignals stores the encoded string it returns as the cached signal.
    assertEquals(s, p.getCachedSignal());
    assertEquals("id-4", new String(bytes(open(s, "key-1"), 1), UTF_8));
    // With no tracker the gather fails, the fallback gives the flag-16384 message, and touches
    // are reported.
    SignalsProvider none = provider(null, false);
    s = get(none.getSignals());
    assertEquals(s, none.getCachedSignal());
    assertEquals(Collections.singletonMap(13, Arrays.asList((Object) 16384L)), open(s, "key-1"));
    none.onTouch(touch(ACTION_DOWN));
    // The one touch given to the provider without a tracker is counted once under code 15004.
    assertEquals(Collections.singletonMap(15004, 1), errors.counts);
  }

  @Test
  public void appOpsWatcherReportsTheLastActiveSpan() throws Exception {
    AppOpsWatcher w = new AppOpsWatcher(ctx, pool, AppOpsWatcher.vpnOps);
    // The first collect completes with null.
    assertNull(w.collect().get(10, SECONDS));
    // collect() registered its listener with the app-ops service; drive it as the service would.
    Field f = AppOpsManager.class.getDeclaredField("mActiveWatchers");
    // The listener is read from the private watcher map of the platform's app-ops manager so the
    // test can fire its callbacks.
    f.setAccessible(true);
    ActiveOpListener l = (ActiveOpListener) ((Map) f.get(ctx.getSystemService(AppOpsManager.class))).keySet().iterator().next();
    l.onOpActiveChanged(AppOpsWatcher.vpnOps[1], 0, "p", true);
    Thread.sleep(5);
    // A detach in the middle of the active span already moves lastStop past lastStart.
    w.onViewDetached(null);
    assertTrue(w.lastStop > w.lastStart);
    Thread.sleep(5);
    // The two 5 ms sleeps put at least 10 ms between the active and inactive changes, which the
    // span checked below must cover.
    l.onOpActiveChanged(AppOpsWatcher.vpnOps[1], 0, "p", false);
    HashMap<String, Long> m = new HashMap<>();
    w.collectMetrics(m);
    // Both values share the blank key, so the map keeps the last value: the span.
    assertEquals(w.lastStop - w.lastStart, (long) m.get(""));
    assertTrue(m.get("") >= 10);
    w.collectMetrics(m);
    // Collecting again with no new activity reports -1 in place of a span.
    assertEquals(-1L, (long) m.get(""));
  }
}
