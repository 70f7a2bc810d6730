/*
 * Robolectric tests of the touch signal collector at xhdpi, where the density is 2. Helpers turn
 * an output string back into fields: URL-safe Base64 gives an outer message, field 1 is the GCM IV
 * and field 2 the ciphertext, and AES-GCM under the SHA-256 of the key gives the plaintext fields.
 * collector() resets the collector's static timer, executor and config before each use, because
 * collectors and tests share those statics. The reflective tasks are driven by public static
 * helpers of this class, which are found through getMethod.
 */
package unnamed;

import static android.view.MotionEvent.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import com.google.protobuf.CodedInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class TouchSignalCollectorTest {
  final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * Each call replaces the static frame timer and task executor and re-runs initConfig, so earlier
   * tests leave no state behind in them.
   */
  TouchSignalCollector collector(String id) {
    TouchSignalCollector.frameTimer = new FrameTimer();
    TouchSignalCollector.taskExecutor = new TaskExecutor(4);
    TouchSignalCollector.initConfig(ctx, false);
    return new TouchSignalCollector(ctx, new SignalSettings(id, false, null, false));
  }

  // An event at a raw point, in a view whose on-screen origin is (left, top).
  static MotionEvent ev(int action, float rawX, float rawY, float left, float top) {
    MotionEvent e = MotionEvent.obtain(0, 0, action, rawX, rawY, 0);
    // offsetLocation shifts only the view-relative coordinates; the raw ones stay at rawX and
    // rawY.
    e.offsetLocation(-left, -top);
    return e;
  }

  static Map<Integer, List<Object>> fields(byte[] bytes) throws Exception {
    Map<Integer, List<Object>> m = new HashMap<>();
    CodedInputStream in = CodedInputStream.newInstance(bytes);
    // A protobuf tag holds the field number above its low three wire-type bits.
    for (int t; (t = in.readTag()) != 0; ) {
      // Varints are read as longs and every other wire type as a length-delimited byte array, so
      // only those two kinds decode here.
      m.computeIfAbsent(t >>> 3, k -> new ArrayList<>()).add((t & 7) == 0 ? (Object) in.readInt64() : in.readByteArray());
    }
    return m;
  }

  static byte[] bytes(Map<Integer, List<Object>> m, int n) {
    return (byte[]) m.get(n).get(0);
  }

  static List<Long> nums(Map<Integer, List<Object>> m, int... ns) {
    List<Long> out = new ArrayList<>();
    // An absent field reads as null, which lets tests state that a count was never written.
    for (int n : ns) out.add(m.containsKey(n) ? (Long) m.get(n).get(0) : null);
    return out;
  }

  // Base64 string -> payload (IV, ciphertext) -> AES-GCM under SHA-256 of the key -> message fields.
  static Map<Integer, List<Object>> open(String signal, String key) throws Exception {
    Map<Integer, List<Object>> p = fields(Base64.getUrlDecoder().decode(signal));
    Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
    byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(UTF_8));
    // Decryption checks the 128-bit GCM tag, so a wrong key throws AEADBadTagException.
    c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k, "AES"), new GCMParameterSpec(128, bytes(p, 1)));
    return fields(c.doFinal(bytes(p, 2)));
  }

  @Test
  public void touchesGoIntoViewAndClickSignals() throws Exception {
    TouchSignalCollector t = collector("id-7");
    t.onTouch(ev(ACTION_DOWN, 140, 260, 40, 60));
    MotionEvent move = ev(ACTION_MOVE, 141, 262, 0, 0);
    // The batch moves the current point to raw 143,264 and keeps 141,262 as a history sample.
    move.addBatch(0, 143, 264, 1, 1, 0);
    // Here the offset is applied once to both samples, putting the view's origin at 40,60.
    move.offsetLocation(-40, -60);
    t.onTouch(move);
    t.onTouch(ev(ACTION_UP, 146, 268, 40, 60));
    t.onTouch(ev(ACTION_DOWN, 200, 300, 30, 50));
    t.onTouch(ev(ACTION_MOVE, 212, 316, 30, 50));
    t.onTouch(ev(ACTION_CANCEL, 212, 316, 30, 50));

    Map<Integer, List<Object>> click = open(t.getClickSignals(ctx, null, null), "");
    String view = t.getViewSignals(ctx, "key-1", null);
    Map<Integer, List<Object>> m = open(view, "key-1");
    assertEquals("id-7", new String(bytes(m, 1), UTF_8));
    // Fields 8 to 11 hold down, move, up and cancel counts. The batched move counts its history
    // sample too, so two move events give 3.
    assertEquals(Arrays.asList(2L, 3L, 1L, 1L), nums(m, 8, 9, 10, 11));
    // The click and view outputs carry the same counts. In the nested touch data asserted next,
    // the last down was at raw 200,300 in a view at 30,50. It then moved 12,16 px, which is 20 px
    // and so 10 dp. The origin 30,50 gives 15,25 dp, and the local down point 170,250 gives
    // 85,125. The origin moved 10,10 px from the first gesture's 40,60, which gives 5,5.
    assertEquals(nums(click, 8, 9, 10, 11), nums(m, 8, 9, 10, 11));
    // dp at density 2: distance since the last down, raw offset, down point, offset change.
    assertEquals(Arrays.asList(10L, 15L, 25L, 85L, 125L, 5L, 5L), nums(fields(bytes(m, 7)), 1, 2, 3, 4, 5, 6, 7));
    assertThrows(AEADBadTagException.class, () -> open(view, "key-2"));

    t.onTouch(ev(ACTION_DOWN, 10, 10, 0, 0));
    // After this down, the counts show only that one down and no other events.
    assertEquals(Arrays.asList(1L, null, null, null), nums(open(t.getClickSignals(ctx, null, null), ""), 8, 9, 10, 11));

    t.updateLastEvent(50, 60, 7);
    // updateLastEvent turns 50,60 into 100,120, doubling by the density, and makes the last event
    // an up.
    assertEquals(Arrays.asList(ACTION_UP, 100, 120), Arrays.asList(t.lastEvent.getAction(), (int) t.lastEvent.getX(), (int) t.lastEvent.getY()));
    for (int i = 0; i < 7; i++) t.onTouch(ev(ACTION_UP, i, i, 0, 0));
    // Eight events went into the history, counting the one from updateLastEvent, yet six entries
    // remain, and the newest is lastEvent.
    assertEquals(6, t.eventHistory.size());
    assertSame(t.lastEvent, t.eventHistory.getLast());
    // With the reset flag off, the up event still held in the history is left to the history.
    FlagContext.instance.flags.set(Flags.RESET_ON_NEW_EVENT, false);
    try {
      t.updateLastEvent(50, 60, 8);
    } finally {
      FlagContext.instance.flags.set(Flags.RESET_ON_NEW_EVENT, true);
    }
    // The newest history entry is still the loop's last up, at x 6.
    assertEquals(6, (int) t.eventHistory.getLast().getX());
    t.reset();
  }

  @Test
  public void backgroundSignalsComeOnlyOffTheMainThread() throws Exception {
    TouchSignalCollector named = collector("id-9");
    TouchSignalCollector unnamed = collector("");
    // Under Robolectric the test thread is the main thread, where getSignals returns null.
    assertNull(named.getSignals(ctx));
    ExecutorService worker = Executors.newSingleThreadExecutor();
    // The same call on a worker thread produces the encrypted message holding the id.
    assertEquals("id-9", new String(bytes(open(worker.submit(() -> named.getSignals(ctx)).get(), ""), 1), UTF_8));
    assertEquals("5", worker.submit(() -> unnamed.getSignals(ctx)).get());
    // The ops collectors found no helper and reported that under their field's number.
    assertTrue(TouchSignalCollector.sharedConfig.logger.counts.get(25) > 0);
  }

  @Test
  public void keepsStackTraceCopyAndTracksViews() {
    TouchSignalCollector t = collector("id");
    StackTraceElement[] trace = new Throwable().getStackTrace();
    t.setStackTrace(trace);
    StackTraceElement first = trace[0];
    // The collector keeps its own copy, so clearing the caller's array leaves the stored first
    // element in place.
    trace[0] = null;
    assertSame(first, t.stackTraceHolder.elements.get(0));
    // With the buffer flag off, a new trace does not replace the stored one.
    FlagManager.instance.flagReader.set(Flags.STACK_TRACE_BUFFER_ENABLED, false);
    try {
      t.setStackTrace(new StackTraceElement[0]);
    } finally {
      FlagContext.instance.flags.set(Flags.STACK_TRACE_BUFFER_ENABLED, true);
    }
    assertEquals(trace.length, t.stackTraceHolder.elements.size());
    View v = new View(ctx);
    // Tracking a view creates the collector's view tracker.
    t.trackView(v);
    assertNotNull(t.viewTracker);
  }

  /**
   * A fixed helper result that must be public and static to be found through getMethod; several of
   * its values show up in the touch data fields below.
   */
  public static Object[] touchHelper(MotionEvent e, DisplayMetrics m) {
    return new Object[] {3L, 4L, 5L, 6L, 7L, 0L, 8L, 9L, 1L};
  }

  public static Object[] timeHelper(int type, Context c, Object flag) {
    // The null first value shows how an absent helper value is encoded.
    return new Object[] {null, 2L, 3L, 4L};
  }

  static Map<Integer, List<Object>> run(ReflectiveSignalTask task) throws Exception {
    // call() fills the task's builder, and the built message is then decoded field by field.
    task.call();
    return fields(task.builder.build().toByteArray());
  }

  @Test
  public void reflectiveTaskFillsFromItsHelper() throws Exception {
    DisplayMetrics dm = new DisplayMetrics();
    dm.density = 2;
    TouchStats stats = new TouchStats();
    stats.downEvents = 2;
    stats.moveEvents = 3;
    stats.upEvents = 1;
    stats.pathLength = 20;
    stats.startX = 100;
    stats.endX = 140;
    stats.startY = 200;
    stats.endY = 260;
    TouchPoint[] points = {new TouchPoint(10, 20), new TouchPoint(30, 40), new TouchPoint(50, 60)};
    // The map's keys are blank; it hands out the event, stats, stats, event, points in turn.
    Iterator<Object> values = Arrays.<Object>asList(ev(ACTION_UP, 0, 0, 0, 0), ev(ACTION_UP, 0, 0, 0, 0), stats, stats, ev(ACTION_UP, 150, 270, 30, 50), points).iterator();
    // Every lookup takes the next value from the iterator whatever the key, so the order of the
    // task's lookups decides what each one receives.
    Map<Object, Object> map = new HashMap<Object, Object>() {
      @Override public Object get(Object key) {
        return values.next();
      }
    };
    Method touch = getClass().getMethod("touchHelper", MotionEvent.class, DisplayMetrics.class);
    ErrorTracker errors = new ErrorTracker();
    Map<Integer, List<Object>> m = run(new TouchSignalCollector2(SignalMessage.newBuilder(), (c, n) -> touch, map, dm, errors));
    // A zero cancel count leaves field 11 out, so it reads null. In the touch data that follows, a
    // path of 20 px is 10 dp, the end minus start of 40,60 px is 20,30 dp, and the start 100,200
    // px is 50,100 dp.
    assertEquals(Arrays.asList(2L, 3L, 1L, null, 3L, 7L), nums(m, 8, 9, 10, 11, 14, 18));
    // Touch data: x, y, pressure, duration, tool state; path, delta, start, offset in dp.
    assertEquals(Arrays.asList(3L, 4L, 5L, 7L, 1L, 10L, 20L, 30L, 50L, 100L, -5L, -5L), nums(fields(bytes(m, 7)), 8, 9, 16, 10, 13, 1, 2, 3, 4, 5, 6, 7));
    // Field 12 repeats once per point, and the third point at 50,60 px is encoded as 25,30 dp.
    assertEquals(3, m.get(12).size());
    assertEquals(Arrays.asList(25L, 30L), nums(fields((byte[]) m.get(12).get(2)), 8, 9));

    Method time = getClass().getMethod("timeHelper", int.class, Context.class, Object.class);
    m = run(new TouchSignalCollector2(SignalMessage.newBuilder(), (c, n) -> time, SignalType.QUERY, ctx, new HashMap<>(), errors));
    // The helper's null first value becomes -1 in field 19, and 2, 3 and 4 are copied into fields
    // 20 to 22.
    assertEquals(Arrays.asList(-1L, 2L, 3L, 4L), nums(m, 19, 20, 21, 22));
    assertTrue(errors.counts.isEmpty());

    // When helper lookup gives null, nothing is written and error 121 is counted once.
    assertTrue(run(new TouchSignalCollector2(SignalMessage.newBuilder(), (c, n) -> null, SignalType.QUERY, ctx, map, errors)).isEmpty());
    assertEquals(Collections.singletonMap(121, 1), errors.counts);
  }
}
