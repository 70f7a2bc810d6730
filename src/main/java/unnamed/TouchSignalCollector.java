/*
 * Records touch gestures and, on request, combines them with device, timing, stack and view
 * signals into one protobuf message that is encrypted and returned as a Base64 string. onTouch and
 * updateLastEvent update per-instance counters, distances and a short history of up events under
 * the instance lock. getSignalString picks a mode (3 view/activity, 2 click, otherwise background)
 * and calls collectSignals or fillSignals, which read that state and queue collector tasks. The
 * tasks run together on the shared executor through invokeAllTasks and all write into the same
 * builder. Helper methods are registered by string pair in a process-wide SignalConfig, created
 * once by initConfig, and are looked up later by the same pair and called reflectively.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Collects touch event and device signals.
 */
public final class TouchSignalCollector implements SignalSource {
  /**
   * Guards the one-time creation of sharedConfig in initConfig.
   */
  public static final Object lock = new Object();
  /**
   * Built lazily by initConfig. It is volatile so that the unlocked first null check in the
   * double-checked locking sees a fully built instance. computeEventSignal, computeStackSignal and
   * trackView dereference it without a null check, so initConfig must have run before them.
   */
  public static volatile SignalConfig sharedConfig;
  public static boolean initialized;

  /**
   * When active, each signal request stamps lastTime. The span lastTime - startTime and a one-shot
   * pendingTime are handed to TimingRecordCollector.
   */
  public static TimingRecord timingRecord;
  /**
   * Passed unchanged to every TimingCollector.
   */
  public static long initTime;
  /**
   * Keeps the last and previous request times for background and view requests and records clicks.
   * It is dereferenced without a null check, so it must be set before any signal request.
   */
  public static FrameTimer frameTimer;
  /**
   * Static buffer handed to TimingRecordCollector. It is separate from the per-instance
   * stackTraceHolder.
   */
  public static StackTraceBuffer stackBuffer;
  /**
   * Shared sampler handed to each SettingsCollector.
   */
  public static SignalSampler sampler;
  /**
   * Passed to SignalConfig.create when the shared config is first built.
   */
  public static TaskExecutor taskExecutor;

  /**
   * Null if the resource lookup in the constructor failed. Every pixel conversion and the
   * synthetic event in updateLastEvent check for that case.
   */
  public final DisplayMetrics displayMetrics;
  /**
   * Supplies the identifier, initOption and settings proto read on each request.
   */
  public final SignalSettings settings;

  /**
   * Receives stack traces from setStackTrace. It is null unless the stack-trace flag was on at
   * construction.
   */
  public final StackTraceBuffer stackTraceHolder;
  /**
   * Result of computeStackSignal for the latest up event. It is written to the event only when
   * positive, and reset sets it back to zero.
   */
  public long stackSignal;

  /**
   * Either the copy of the latest up event or the synthetic event from updateLastEvent. This
   * object owns it and recycles it in reset or when it is replaced.
   */
  public MotionEvent lastEvent;
  /**
   * Holds up to six obtained copies of recent up events, oldest first. After an up, the newest
   * entry is the same object as lastEvent.
   */
  public final LinkedList<MotionEvent> eventHistory;
  /**
   * Created lazily by trackView and passed to ViewObserverCollector in tracking mode.
   */
  public ViewTracker viewTracker;

  /**
   * True after any onTouch call and false after updateLastEvent. It gates the move, type, average,
   * pressure and size fields, because a synthetic event carries none of those.
   */
  public boolean hasEvent;
  /**
   * Counts per action since the last reset. Each count is written to the builder only when it is
   * above zero.
   */
  public long downCount;
  /**
   * Counts move samples, including batched history, not the number of move callbacks.
   */
  public long moveCount;
  public long upCount;
  public long cancelCount;

  /**
   * Position of the latest down in view coordinates. Taken with the raw values below, it gives the
   * view's on-screen offset.
   */
  public float downX;
  public float downY;
  public float downRawX;
  public float downRawY;
  /**
   * Raw position of the previous down, move or up. Each new point adds a straight segment from
   * here to totalDistance.
   */
  public double lastRawX;
  public double lastRawY;

  /**
   * Raw pixel path length since the last down. For example, a down at (0,0), a move to (3,4) and
   * an up at (6,8) add 5 + 5 = 10.
   */
  public double totalDistance;

  /**
   * Running sums of the helper's move values over all moves. fillSignals divides them by moveCount
   * to get averages.
   */
  public long sumFirst;
  public long sumSecond;

  /**
   * Set after a view/activity request, so the next onTouch clears the counters before counting a
   * new gesture.
   */
  public boolean pendingReset = false;

  {
    // Initialised in an instance block, so the list exists before the constructor body runs.
    eventHistory = new LinkedList<>();
  }

  /**
   * Initialises Crypto and reads the display metrics. Any failure is swallowed, so construction
   * never throws, but displayMetrics and stackTraceHolder may then stay null.
   */
  public TouchSignalCollector(Context context, SignalSettings settings) {
    DisplayMetrics metrics = null;
    StackTraceBuffer holder = null;

    try {
      Crypto.init();
      metrics = context.getResources().getDisplayMetrics();
      if ((Boolean) FlagManager.instance.flagReader.get(Flags.STACK_TRACE_BUFFER_ENABLED)) {
        holder = new StackTraceBuffer(19);
      }
    } catch (Throwable ignored) {
    }

    this.displayMetrics = metrics;
    this.stackTraceHolder = holder;
    new HashMap<>();
    this.settings = settings;
  }

  /**
   * Builds the shared config once and registers the reflective helpers that later code finds by
   * string pair. The second null check inside the lock stops two racing callers from building
   * twice. A disabled config gets no registrations but is still stored, so later callers receive
   * the same disabled config. option only matters on the first call.
   */
  public static SignalConfig initConfig(Context context, boolean option) {
    if (sharedConfig == null) {
      synchronized (lock) {
        if (sharedConfig == null) {
          SignalConfig config = SignalConfig.create(context, option, taskExecutor);
          if (config.enabled) {
            boolean registerOptional;
            try {
              // A flag reader that throws IllegalStateException here counts as off, so config
              // creation still completes.
              registerOptional = (Boolean) FlagManager.instance.flagReader.get(Flags.OPTIONAL_SIGNAL_ENABLED);
            } catch (IllegalStateException e) {
              registerOptional = false;
            }
            // These flags are read only at this first creation. A later change of a flag does not
            // alter what is registered.
            if (registerOptional) {
              config.registerMethod("bfw5IHsKaCfsUR8ZsMZaZX2nD1/L2wbGGcnXyH/M2lJLhchh0T+80186x5aftws2", "i8mAdwbsd68hBaSQrE+z2u+th3TYAPVhYQrCCL6Gk2A=");
            }

            // Each string pair identifies one helper, and the trailing classes are its parameter
            // types used to resolve the Method. findMethod calls elsewhere use the same pairs, so
            // both sides must stay in sync.
            config.registerMethod("12aV5CsAoy5fVyoKI8rv1Fb9/odLGOnRl5PggltGjYjyyskhW5fwpVEWgWmYsJQu", "XIsUH/ICKFxo+Zu8mpDkLnONAiVOrcYjrRZjBOznm+M=", Context.class);
            if ((Boolean) FlagManager.instance.flagReader.get(Flags.EXTRA_OPS_SIGNAL_ENABLED)) {
              config.registerMethod("Dsuuh9zFUNR9eujY9ForFH3HnvHSyJZ6IpD+mYwKs8+2A4HbkgDuy2K4/YuRYYuE", "Pl1vP1sFHPI7fmZyCJQA2haTl6Y/gtqwJVzNcK/duUw=");
            }

            config.registerMethod("1bSMI9gtrb/6DFih4hkOd9khQZ24/v9AA5GSj7Q51UAxl5p5xEQJQqApre3l/qe1", "sKQcJmt2Y5CCra93mMKp8imJbWnEO7kxeAvbY1EsgKo=", Context.class);
            config.registerMethod("OMIkKkze+2oS5rKE0AgnXxEyEgkFs1kR2zAHokfUBSjbvOKi2WmToSQD7cE9iakR", "JlWZq3R71evFvCoApPRiHmYv3OARdN7jQdew17n0tIs=", Context.class);
            config.registerMethod("fUOZxUYRWSrmCYljRXALaL4mtJY2kforh1a9OtEVbPk4fsIvQVwzLFav+rB7f2tx", "fWNSdz1TkY6OkzXsM9q0GiRgZuxFRMq5z60cr8yn5EA=", Context.class);
            config.registerMethod("iRn9mXRBQFygYtwSEOdoYDhrSS0taZLlsRBLj4dS5mtUOXsnmQdi372xgnOVvbyG", "y6pniyHp9ky9qq4i9EBrqFLCTIDnREJCBJt3DO48ILN=", Context.class);
            config.registerMethod("oV5C//Ksoskol477gFUb2RWueLgQXI+NjeJFuX7QNxfQYH3xMswhWcYG8FvnmINo", "Gm5Esq6QJvfaQzK+JcnYzv9G4I8+p+Ggtol6TUc2QQc=", Context.class, Boolean.TYPE);
            config.registerMethod("O8qfkV4xiwXPHiRd2hJ4MmfnNAmVkjY5RlomMTcyKvcjXsKUKdcw5SdTGzigSGvF", "Ho0gYwydSH3jxZH/eMr0642DmDtbCCXKSj2l/AeWUsF=", Context.class);
            config.registerMethod("FyVzDtLpepPODM8rHCqlpJ7mRF4hOLizoQ7m+OELl5heeUSWM0ddA07DvIt274Yp", "Ze5bQm636R9gguAR8HfthID2Ye3jtW2CtZF5SdDl7G4=", Context.class);
            // This pair and the next one take a MotionEvent and DisplayMetrics. computeTouchSignal
            // and computeEventSignal look them up again.
            config.registerMethod("1WS46w6qhkjg1yOC9LTNOop94+h8drfE/O3fC8dzVsG5k2MkfCMstnaKyykUqjSN", "+/4LPu3KTzAdgyypjgq+RhO2PMLvLQ0ssyh7FFHX9HU=", MotionEvent.class, DisplayMetrics.class);
            config.registerMethod("Jcq9U2mtFVanVe7guIv467FNLJrv5fSCoJDBA+m1ih0PmlNWGbWlNpgr0CfNhKXj", "lfTSaeHgGXcPM+R6RHTujE6IyLkRM6nPU3+Ji2AWDI4=", MotionEvent.class, DisplayMetrics.class);
            config.registerMethod("GN3pwajeSKC9vStuq8/7toSg5Hl8NuHCGYd/lap9KB2W9wK7JFaYvfpiW9ms3dza", "qP7oA5YZCnlM0GasGhjRykxMC65mV5SDJ64BQ3cUrQM=");
            config.registerMethod("a1bl2YBsMX8ZEuh7Sv9mAYHDtkJKMbhmkeCE0yHazhDqHtE6BFZ+lcW5byAL/cKe", "lj7uKl20Z39le8FFlGLjX0UxKMr0Ru+oOKgfaN7408I=");
            config.registerMethod("2b0e/8kjL/JJaZQF+qskNLXwBtDvq9td5KivSMoLh+S5/XNjSHz7CAAxVtNPdCQT", "bgWvsXamVnI491RFt5WDaLbzxI4oxEjQdP0Cd+Kk7dY=");
            config.registerMethod("eyBYeoGjEgfxCFt0zBq150mjeuYBZZfRFjwfGjyxK5zsnU3NgxYxzLWRWzJttpW0", "PgoWDEd/lPF9UqtH4GbAXIYg9cIic5iT+HK5njfEG1V=");
            config.registerMethod("/JTivgRoct9ikgssPIiQVzCI0kNPYiayO78jO5/dem1ZrF7Yt5UwETss7pIj1ois", "vigwgBhnlQhzvrsrA0nJteS1TlzLnPhKS3FDHvdvPUw=");
            config.registerMethod("yqbsjshUWeXWCmXix2S4X8f061MbNeryT6W/PbupOEHLPKjx/EpzXhDLNyWloRp7", "cftsF+P0KaORnSr1rqTMLuenqLHeL16vZ1HXshLqxJc=");
            config.registerMethod("5tUk9VxyvTk3voVA19VssXEpkgkE0rID8yw+7qBRH7R71EgY9frXFegVq0zGNcs6", "aaiDbhpe3WNQUBV6TnvkJc6bxYe8eeWPm6eGk9+g6C8=", Context.class, Boolean.TYPE, String.class);
            // computeStackSignal looks this one up.
            config.registerMethod("GZf/veAWBQM0/jbyrn8H67cJiuqpXpAd+9T53BBfmWzP5T3uqttu9ou0WokFZSq8", "O4B/kAjR/YQMOddpgzIrgUcoaK62iIn/Qlm3PN6Mw/o=", StackTraceElement[].class);
            config.registerMethod("VzDqK2Qhy8m7H6PB3RHMrYQm7t7BOqRME2wj8aNqSR2BjSd40n1j7ifz58mO7qiY", "hfzhZAg9nTsQPN6Uj7r8Q29QfTGNJiaVu6Mm6midydp=", View.class, DisplayMetrics.class, Boolean.TYPE, Boolean.TYPE);
            config.registerMethod("+itqyWABhjkXWCrP+LwEc7+wh38E9mu5dWERZiHrTPoJ6fPCVtHVwfYISIenqwzi", "LLeJbxD3ywwWaUj9EY4DZz0z20ls4UWdNUANUE/kGMo=", Context.class, Boolean.TYPE);
            config.registerMethod("QyYMDi1LgA5BLpFAKlMkwtyQ7ImSzOvajxXj984RYUAaZnlZhFCfUXIG8OVC2W7R", "1gc9VRpNm6aI/l2O1vrFJx9ro5p1ZdHtOehWVj0kAnu=", View.class, Activity.class, Boolean.TYPE);
            config.registerMethod("uSD+CiV7I7tsadG9ogkeFViGtrSRVJxupLuHakWX5hwAfRBTyhysGKuyr4wnj+1s", "ixbxgJnXLn8A0/JkQkN6ZoXaTnLM2gufE7Jz4GvMA7k=", Long.TYPE);
            config.registerMethod("3AhSPry/E1fYNbnF2O83WMVkZBW0B8/z3oPj99Oii/90cvunh/rZO+lax0shEYak", "OKFACVZrXxQ1sI0SAr7pfIH1wzltllJwYiKIbizZ+ng=");
            config.registerMethod("jEkShiaVCdbWK5K8KFjNS1GKPCqZ+IFEh2TRJcT/Iu2xFgvEe75qCwilibBDhYE9", "KKcbzxEcE2MWwd1xH2pvw3sTr922MugNg6p/ZAuVV8s=", Context.class);
            config.registerMethod("mvEeCdbKl0UtetArsSPQA7SJ2bQ+/xbTKTNUfbWs4GUJ+C8cYcWlIBETlZPzous2", "HNEOxj5vLj+LgSL0J7uuzLYxZkAV3VVT7cUL+NRJ4IQ=", Context.class);
            config.registerMethod("doPNhtWFgjK86AYDqjLnkjmRU6pVmlnTYvKAFVlvd1J+haSnVQfplqwhHFumdMPj", "JZhG+MCqbcF5vZPXuiPwkxfhXvLZOSaUPhCvw50g47U=", NetworkCapabilities.class, Long.TYPE, Long.TYPE);
            config.registerMethod("GPSX0oVi73Ib8ecKWrSO3VUHY/Mu2TTTkcz/0tATF/nBEKf0stmuRgI/3NEubSXp", "0ZzYmiv0qxgWNUCiGggnRm3zxanwNQmqihAv5i6tqkg=", List.class);
            config.registerMethod("E/sg0vUYFi5Bw2LDcnUx8YELJ5gJbWpKSsyXBS4wtTA0vM6aRXc8TfjEIpMXOBOU", "C6Zx/ReDfes3xuOLYM/P73Od5EVB6nq/3rtPt/P4yDY=", Long.TYPE, Long.TYPE, Long.TYPE, Long.TYPE);
          }

          // Published only after registration finishes, so readers of the volatile field never see
          // a half-filled config.
          sharedConfig = config;
        }
      }
    }

    return sharedConfig;
  }

  /**
   * Calls the MotionEvent helper statically (null receiver) and parses its string result into
   * TouchSignals. A missing helper or a null event throws SignalException, and reflection failures
   * are wrapped in one. Callers treat that exception as "skip these fields".
   */
  public static TouchSignals computeTouchSignal(SignalConfig config, MotionEvent events, DisplayMetrics metrics) throws SignalException {
    Method m_convertMotionEvents = config.findMethod("1WS46w6qhkjg1yOC9LTNOop94+h8drfE/O3fC8dzVsG5k2MkfCMstnaKyykUqjSN", "+/4LPu3KTzAdgyypjgq+RhO2PMLvLQ0ssyh7FFHX9HU=");

    TouchSignals signal;
    if (m_convertMotionEvents != null && events != null) {
      try {
        String result = (String)m_convertMotionEvents.invoke(null, events, metrics);
        signal = new TouchSignals(result);
      } catch (IllegalAccessException e) {
        throw new SignalException(e);
      } catch (InvocationTargetException e) {
        throw new SignalException(e);
      }
    } else {
      throw new SignalException();
    }

    return signal;
  }

  /**
   * Runs the tasks on the config's executor and blocks until they finish or the flag timeout
   * elapses. invokeAll cancels tasks still running at the timeout. Nothing happens when there is
   * no config, no executor or an empty list. Task results and exceptions are discarded.
   */
  public static final void invokeAllTasks(List tasks) {
    SignalConfig config;
    if ((config = sharedConfig) != null) {
      ExecutorService executor;
      if ((executor = config.executor) != null && !tasks.isEmpty()) {
        try {
          executor.invokeAll(tasks, ((Long) FlagManager.instance.flagReader.get(Flags.TASK_TIMEOUT_MS)).longValue(), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
          StringWriter writer;
          (writer = new StringWriter()).append("class methods got exception: ");
          e.printStackTrace(new PrintWriter(writer));
          Log.d("fu1", writer.toString());
        }
      }

    }
  }

  /**
   * Follows the same pattern as computeTouchSignal, but uses the second MotionEvent helper and
   * this instance's metrics.
   */
  public final TouchSignals computeEventSignal(MotionEvent event) throws SignalException {
    Method method = sharedConfig.findMethod("Jcq9U2mtFVanVe7guIv467FNLJrv5fSCoJDBA+m1ih0PmlNWGbWlNpgr0CfNhKXj", "lfTSaeHgGXcPM+R6RHTujE6IyLkRM6nPU3+Ji2AWDI4=");

    TouchSignals signals;
    if (method != null && event != null) {
      String result;
      try {
        result = (String)method.invoke(null, event, this.displayMetrics);
      } catch (IllegalAccessException e) {
        throw new SignalException(e);
      } catch (InvocationTargetException e) {
        throw new SignalException(e);
      }

      signals = new TouchSignals(result);
    } else {
      throw new SignalException();
    }

    return signals;
  }

  /**
   * Passes stack frames to the stack helper and reduces its string result to a long through
   * StackSignalParser. A missing helper, a null array or a reflection failure throws
   * SignalException.
   */
  public final long computeStackSignal(StackTraceElement[] elements) throws SignalException {
    Method method = sharedConfig.findMethod("GZf/veAWBQM0/jbyrn8H67cJiuqpXpAd+9T53BBfmWzP5T3uqttu9ou0WokFZSq8", "O4B/kAjR/YQMOddpgzIrgUcoaK62iIn/Qlm3PN6Mw/o=");

    long value;
    if (method != null && elements != null) {
      String result;
      try {
        // The array is wrapped in Object[] so that reflection passes it as the single argument
        // instead of spreading its elements as separate arguments.
        result = (String)method.invoke(null, new Object[]{elements});
      } catch (IllegalAccessException e) {
        throw new SignalException(e);
      } catch (InvocationTargetException e) {
        throw new SignalException(e);
      }

      value = (new StackSignalParser(result)).value;
    } else {
      throw new SignalException();
    }

    return value;
  }

  /**
   * Zeroes the counters and sums and recycles retained events. When the history is non-empty, the
   * history is recycled and cleared; otherwise only lastEvent is recycled. totalDistance and the
   * down positions are left alone, and the next down overwrites them.
   */
  public final void reset() {
    this.stackSignal = 0L;
    this.downCount = 0L;
    this.moveCount = 0L;
    this.upCount = 0L;
    this.cancelCount = 0L;
    this.sumFirst = 0L;
    this.sumSecond = 0L;
    if (this.eventHistory.isEmpty()) {
      MotionEvent event;
      if ((event = this.lastEvent) != null) {
        event.recycle();
      }
    } else {
      Iterator iterator = this.eventHistory.iterator();

      while(iterator.hasNext()) {
        ((MotionEvent)iterator.next()).recycle();
      }

      this.eventHistory.clear();
    }

    // Cleared so that nothing still points at a recycled event.
    this.lastEvent = null;
  }

  /**
   * Handles a background request. It stamps the timing, builds a fresh message and queues
   * device-wide collectors without reading any touch state. A disabled config sets flag 16384
   * instead. With no executor, the builder is returned with only the identifier.
   */
  public final SignalBuilder collectSignals(Context context) {
    if (timingRecord != null && timingRecord.active) {
      timingRecord.lastTime = System.currentTimeMillis();
    }

    // The previous time is shifted before the new one is stored, so the pair spans the last two
    // background requests.
    frameTimer.previousSignalTime = frameTimer.lastSignalTime;
    frameTimer.lastSignalTime = SystemClock.uptimeMillis();
    SignalBuilder signalBuilder = SignalMessage.newBuilder();
    // The identifier is set only when it is non-empty, whereas the click path sets it
    // unconditionally.
    String identifierForAd = this.settings.identifier;
    if (!TextUtils.isEmpty(identifierForAd)) {
      signalBuilder.copyOnWrite();
      ((SignalMessage) signalBuilder.instance).setIdentifier(identifierForAd);
    }

    SignalConfig config = initConfig(context, this.settings.initOption);
    if (config.executor != null) {
      // Read once, so every collector of this request uses the same version.
      int signalVersion = config.getSignalVersion();
      List callables = new ArrayList<>();
      if (!config.enabled) {
        signalBuilder.setFlags(16384L);
      } else {
        callables.add(new SettingsCollector(config, signalBuilder, signalVersion, context, (SettingsProto) this.settings.settingsProto, sampler));
        callables.add(new TimingCollector(config, signalBuilder, initTime, signalVersion));
        // The trailing int of each OpsCollector selects one operation. List order is not execution
        // order, because invokeAll may run the tasks in parallel.
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 3));
        callables.add(new ContextCollector(config, signalBuilder, signalVersion, context));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 4));
        callables.add(new NetworkCollector(config, signalBuilder, signalVersion, context));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 7));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 9));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 10));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 0));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 2));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 13));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 6));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 12));
        callables.add(new StackCollector(config, signalBuilder, signalVersion));

        TimingRecord record = timingRecord;
        long elapsed = -1L;
        long pendingTime;
        if (record != null) {
          // elapsed is -1 when the record is inactive. pendingTime is consumed: it is read and
          // then set to -1, so the next request does not report it again.
          elapsed = record.active ? record.lastTime - record.startTime : -1L;
          pendingTime = record.pendingTime;
          record.pendingTime = -1L;
        } else {
          pendingTime = -1L;
        }

        callables.add(new TimingRecordCollector(config, signalBuilder, signalVersion, stackBuffer, elapsed, pendingTime));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 11));
        // This overload names its helper directly by string pair, here the Context helper that
        // initConfig registers unconditionally, plus two int arguments.
        callables.add(new OpsCollector(config, "mvEeCdbKl0UtetArsSPQA7SJ2bQ+/xbTKTNUfbWs4GUJ+C8cYcWlIBETlZPzous2", "HNEOxj5vLj+LgSL0J7uuzLYxZkAV3VVT7cUL+NRJ4IQ=", signalBuilder, signalVersion, 76, 8));
        callables.add(new OpsCollector(config, signalBuilder, signalVersion, 5));
        // The same flag guarded this helper's registration in initConfig, but it was read there
        // only at first creation.
        if ((Boolean) FlagManager.instance.flagReader.get(Flags.EXTRA_OPS_SIGNAL_ENABLED)) {
          callables.add(new OpsCollector(config, "Dsuuh9zFUNR9eujY9ForFH3HnvHSyJZ6IpD+mYwKs8+2A4HbkgDuy2K4/YuRYYuE", "Pl1vP1sFHPI7fmZyCJQA2haTl6Y/gtqwJVzNcK/duUw=", signalBuilder, signalVersion, 82, 1));
        }
      }
      // When the config is disabled the list is empty, so invokeAllTasks returns at once.
      invokeAllTasks(callables);
    }
    return signalBuilder;
  }

  /**
   * Handles click and view/activity requests. Under the instance lock it copies touch state into
   * the builder: lastEvent's touch signals, a nested SignalEvent with distance, offsets, averages
   * and stack signal, the per-action counts, and earlier up events. After the lock is released it
   * queues collectors. isTracking selects tracker signals (view) or frame and stack-holder signals
   * (click).
   */
  public final void fillSignals(SignalConfig config, SignalBuilder signalBuilder, View view, Activity activity, boolean isTracking, Context context) {
    // For a disabled config, this sets flag 16384 and runs only the thread collector, without
    // reading any touch state.
    if (!config.enabled) {
      signalBuilder.setFlags(16384L);
      List callableList = Arrays.asList(new Callable[]{new ThreadCollector(config, 5, signalBuilder)});
      invokeAllTasks(callableList);
      return;
    }

    // Locks the same monitor as the synchronized onTouch and updateLastEvent, so counters and
    // lastEvent cannot change while they are read.
    synchronized (this) {
      // Compute touch signals
      try {
        // A null lastEvent or a missing helper throws SignalException and skips this whole block.
        TouchSignals touchSignals = computeTouchSignal(config, this.lastEvent, this.displayMetrics);
        if (touchSignals.x != null) {
          signalBuilder.copyOnWrite();
          ((SignalMessage) signalBuilder.instance).setTouchX(touchSignals.x);
        }
        if (touchSignals.y != null) {
          signalBuilder.copyOnWrite();
          ((SignalMessage) signalBuilder.instance).setTouchY(touchSignals.y);
        }
        if (touchSignals.eventTime != null) {
          signalBuilder.copyOnWrite();
          ((SignalMessage) signalBuilder.instance).setEventTime(touchSignals.eventTime);
        }
        // Move values are only meaningful when lastEvent came from onTouch. A synthetic event from
        // updateLastEvent leaves hasEvent false.
        if (this.hasEvent) {
          if (touchSignals.moveX != null) {
            signalBuilder.copyOnWrite();
            ((SignalMessage) signalBuilder.instance).setMoveX(touchSignals.moveX);
          }
          if (touchSignals.moveY != null) {
            signalBuilder.copyOnWrite();
            ((SignalMessage) signalBuilder.instance).setMoveY(touchSignals.moveY);
          }
        }
      } catch (SignalException ignored) {
      }

      // Gather view/motion signals
      ProtoBuilder eventSignalBuilder = SignalEvent.newBuilder();
      // Requires at least one down and a non-zero density for the pixel conversion. Otherwise the
      // whole distance and offset group stays unset.
      if (this.downCount > 0L &&
              this.displayMetrics != null && this.displayMetrics.density != 0.0F) {
        eventSignalBuilder.copyOnWrite();
        ((SignalEvent) eventSignalBuilder.instance).setTotalDistance(Units.pixelsToDp(this.totalDistance, this.displayMetrics));
        // Raw minus view coordinates at the down gives the view's on-screen origin. For example, a
        // down at view x 100 with raw x 140 gives 40 px before conversion.
        eventSignalBuilder.copyOnWrite();
        ((SignalEvent) eventSignalBuilder.instance).setRawOffsetX(Units.pixelsToDp(this.downRawX - this.downX, this.displayMetrics));
        eventSignalBuilder.copyOnWrite();
        ((SignalEvent) eventSignalBuilder.instance).setRawOffsetY(Units.pixelsToDp(this.downRawY - this.downY, this.displayMetrics));
        eventSignalBuilder.copyOnWrite();
        ((SignalEvent) eventSignalBuilder.instance).setDownX(Units.pixelsToDp(this.downX, this.displayMetrics));
        eventSignalBuilder.copyOnWrite();
        ((SignalEvent) eventSignalBuilder.instance).setDownY(Units.pixelsToDp(this.downY, this.displayMetrics));

        if (this.hasEvent && this.lastEvent != null) {
          // Equals (lastRawX - lastX) - (downRawX - downX), the change in the view's on-screen
          // offset between down and up. For example, offsets of 40 and then 25 give -15 px. A zero
          // change is not written.
          long offsetDeltaX = Units.pixelsToDp(this.downX - this.downRawX + this.lastEvent.getRawX() - this.lastEvent.getX(), this.displayMetrics);
          if (offsetDeltaX != 0L) {
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setOffsetDeltaX(offsetDeltaX);
          }

          long offsetDeltaY = Units.pixelsToDp(this.downY - this.downRawY + this.lastEvent.getRawY() - this.lastEvent.getY(), this.displayMetrics);
          if (offsetDeltaY != 0L) {
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setOffsetDeltaY(offsetDeltaY);
          }
        }
      }

      // Compute event signals for last event
      try {
        // Runs the second helper on the same lastEvent. A null event or a failure skips the rest
        // of this block but keeps the fields already set.
        TouchSignals lastEventSignals = computeEventSignal(this.lastEvent);
        if (lastEventSignals.x != null) {
          eventSignalBuilder.copyOnWrite();
          ((SignalEvent) eventSignalBuilder.instance).setX(lastEventSignals.x);
        }
        if (lastEventSignals.y != null) {
          eventSignalBuilder.copyOnWrite();
          ((SignalEvent) eventSignalBuilder.instance).setY(lastEventSignals.y);
        }
        if (lastEventSignals.eventTime != null) {
          eventSignalBuilder.copyOnWrite();
          ((SignalEvent) eventSignalBuilder.instance).setEventTime(lastEventSignals.eventTime);
        }
        if (this.hasEvent) {
          if (lastEventSignals.moveY != null) {
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setMoveY(lastEventSignals.moveY);
          }
          if (lastEventSignals.moveX != null) {
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setMoveX(lastEventSignals.moveX);
          }
          if (lastEventSignals.typeFlag != null) {
            // Collapses any non-zero helper value to 2 and zero to 1.
            int typeFlag = (lastEventSignals.typeFlag.longValue() != 0L) ? 2 : 1;
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setTypeFlag(typeFlag);
          }

          // Each average divides a running sum by the move-sample count and rounds to the nearest
          // value. For example, sumFirst 25 over 4 moves gives round(6.25) = 6. The check above
          // rules out dividing by zero.
          long moves = this.moveCount;
          if (moves > 0L) {
            Long averageSecond;
            // When the metrics are unusable, the second average is cleared explicitly instead of
            // being left unset.
            if (this.displayMetrics != null && this.displayMetrics.density != 0.0F) {
              averageSecond = Math.round((double)this.sumSecond / moves);
            } else {
              averageSecond = null;
            }

            if (averageSecond != null) {
              eventSignalBuilder.copyOnWrite();
              ((SignalEvent) eventSignalBuilder.instance).setAverageSecond(averageSecond);
            } else {
              eventSignalBuilder.copyOnWrite();
              ((SignalEvent) eventSignalBuilder.instance).clearAverageSecond();
            }

            long averageFirst = Math.round((double)this.sumFirst / this.moveCount);
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setAverageFirst(averageFirst);
          }

          if (lastEventSignals.pressure != null) {
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setPressure(lastEventSignals.pressure);
          }
          if (lastEventSignals.size != null) {
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setSize(lastEventSignals.size);
          }
          if (lastEventSignals.sourceFlag != null) {
            int sourceFlag = (lastEventSignals.sourceFlag.longValue() != 0L) ? 2 : 1;
            eventSignalBuilder.copyOnWrite();
            ((SignalEvent) eventSignalBuilder.instance).setSourceFlag(sourceFlag);
          }
        }
      } catch (SignalException ignored) {
      }

      // Zero means no up event has produced a stack signal since the last reset.
      if (this.stackSignal > 0L) {
        eventSignalBuilder.copyOnWrite();
        ((SignalEvent) eventSignalBuilder.instance).setStackSignal(this.stackSignal);
      }

      // The nested event is always attached, even when none of its fields were set.
      SignalEvent signalEvent = (SignalEvent)eventSignalBuilder.build();
      signalBuilder.copyOnWrite();
      ((SignalMessage) signalBuilder.instance).setTouchEvent(signalEvent);

      if (this.downCount > 0L) {
        signalBuilder.copyOnWrite();
        ((SignalMessage) signalBuilder.instance).setDownCount(this.downCount);
      }
      if (this.moveCount > 0L) {
        signalBuilder.copyOnWrite();
        ((SignalMessage) signalBuilder.instance).setMoveCount(this.moveCount);
      }
      if (this.upCount > 0L) {
        signalBuilder.copyOnWrite();
        ((SignalMessage) signalBuilder.instance).setUpCount(this.upCount);
      }
      if (this.cancelCount > 0L) {
        signalBuilder.copyOnWrite();
        ((SignalMessage) signalBuilder.instance).setCancelCount(this.cancelCount);
      }

      try {
        int historyCount;
        // Covers every stored event except the newest, which is lastEvent and was already
        // reported. For example, six stored events give entries 0 to 4, and fewer than two stored
        // events add nothing.
        if ((historyCount = this.eventHistory.size() - 1) > 0) {
          signalBuilder.copyOnWrite();
          ((SignalMessage) signalBuilder.instance).clearEventHistory();

          for (int index = 0; index < historyCount; ++index) {
            TouchSignals historySignals = computeTouchSignal(sharedConfig, this.eventHistory.get(index), this.displayMetrics);
            ProtoBuilder historyBuilder = SignalEvent.newBuilder();
            if (historySignals.x != null) {
              historyBuilder.copyOnWrite();
              ((SignalEvent) historyBuilder.instance).setX(historySignals.x);
            }
            if (historySignals.y != null) {
              historyBuilder.copyOnWrite();
              ((SignalEvent) historyBuilder.instance).setY(historySignals.y);
            }
            SignalEvent historyEvent = (SignalEvent)historyBuilder.build();
            signalBuilder.copyOnWrite();
            ((SignalMessage) signalBuilder.instance).addEventHistory(historyEvent);
          }
        }
      } catch (SignalException ignored) {
        // Any failure drops the whole history instead of leaving a partial list.
        signalBuilder.copyOnWrite();
        ((SignalMessage) signalBuilder.instance).clearEventHistory();
      }
    }

    // Collect task-based signals if an executor is available
    List callableList = new ArrayList<>();
    // Queued after the lock is released, so slow collectors never hold up onTouch.
    if (config.executor != null) {
      int signalVersion = config.getSignalVersion();
      // With this flag on, click and view requests also gather the device-wide signals of a
      // background request.
      if ((Boolean) FlagManager.instance.flagReader.get(Flags.EXTENDED_CLICK_SIGNALS_ENABLED)) {
        callableList.add(new SettingsCollector(config, signalBuilder, signalVersion, context, (SettingsProto) this.settings.settingsProto, sampler));
        callableList.add(new NetworkCollector(config, signalBuilder, signalVersion, context));
        callableList.add(new ContextCollector(config, signalBuilder, signalVersion, context));
        callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 4));

        TimingRecord record = timingRecord;
        long pendingTime;
        long elapsed;
        if (record != null) {
          if (record.active) {
            elapsed = record.lastTime - record.startTime;
          } else {
            elapsed = -1L;
          }
          pendingTime = record.pendingTime;
          // pendingTime is consumed here in the same way as in collectSignals.
          record.pendingTime = -1L;
        } else {
          pendingTime = -1L;
          elapsed = -1L;
        }

        callableList.add(new TimingRecordCollector(config, signalBuilder, signalVersion, stackBuffer, elapsed, pendingTime));
        callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 11));
      }

      callableList.add(new ThreadCollector(config, 5, signalBuilder));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 3));
      callableList.add(new TimingCollector(config, signalBuilder, initTime, signalVersion));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 0));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 9));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 10));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 2));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 7));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 13));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 6));
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 12));
      // Captures the stack at this point, which is the call path that led to this signal request.
      callableList.add(new ViewCollector(config, signalBuilder, signalVersion, new Throwable().getStackTrace()));
      callableList.add(new ViewCollector(config, signalBuilder, signalVersion, view));
      callableList.add(new StackCollector(config, signalBuilder, signalVersion));
      if ((Boolean) FlagManager.instance.flagReader.get(Flags.VIEW_ACTIVITY_SIGNALS_ENABLED)) {
        callableList.add(new ContextCollector(config, signalBuilder, signalVersion, view, activity));
      }
      callableList.add(new OpsCollector(config, signalBuilder, signalVersion, 5));
      // Tracking mode (view/activity requests) adds the ViewTracker when the flag allows. Click
      // mode adds frame timing and the stored stack-trace holder instead.
      if (isTracking) {
        if ((Boolean) FlagManager.instance.flagReader.get(Flags.VIEW_TRACKING_ENABLED)) {
          callableList.add(new ViewObserverCollector(config, signalBuilder, signalVersion, this.viewTracker));
        }
      } else {
        callableList.add(new ViewCollector(config, signalBuilder, signalVersion, frameTimer));
        callableList.add(new ViewCollector(config, signalBuilder, signalVersion, stackTraceHolder));
      }
    }
    // When there is no executor the list is empty, so this call does nothing.
    invokeAllTasks(callableList);
  }

  /**
   * Makes a click request in mode 2 with no write key passed to encryption.
   */
  @Override
  public final String getClickSignals(Context context, View view, Activity activity) {
    return getSignalString(context, null, 2, view, activity);
  }

  @Override
  public final String getVersion(Context context) {
    return "19";
  }

  /**
   * Makes a view/activity request in mode 3 with the caller's write key.
   */
  @Override
  public final String getActivitySignals(Context context, String writeKey, View view, Activity activity) {
    return getSignalString(context, writeKey, 3, view, activity);
  }

  @Override
  public final void setStackTrace(StackTraceElement[] elements) {
    // Stores a copy in a new ArrayList, so later writes to the caller's array are not seen. The
    // call is ignored when the flag is off or the holder was never created.
    if ((Boolean) FlagManager.instance.flagReader.get(Flags.STACK_TRACE_BUFFER_ENABLED) && this.stackTraceHolder != null) {
      List stackTraceList = Arrays.asList(elements);
      this.stackTraceHolder.elements = new ArrayList(stackTraceList);
    }

  }

  /**
   * Works like getActivitySignals, but without an activity.
   */
  @Override
  public final String getViewSignals(Context context, String writeKey, View view) {
    return this.getSignalString(context, writeKey, 3, view, null);
  }

  @Override
  public final String getSignals(Context context) {
    // Background collection blocks on invokeAll, so it is refused on the main thread, where the
    // method returns null.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      return this.getSignalString(context, null, 1, null, null);
    }
    DebugLog.warn("The caller must not be called from the UI thread.");
    return null;
  }

  /**
   * Updates the gesture state for each event under the instance lock. The first switch tracks the
   * raw path length. The second records down positions, counts actions, sums helper move values,
   * keeps copies of up events and computes a stack signal for each up.
   */
  @Override
  public final synchronized void onTouch(MotionEvent event) {
    // A view request since the last touch has already reported this state, so it is cleared before
    // counting resumes.
    if (this.pendingReset) {
      this.reset();
      this.pendingReset = false;
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.totalDistance = 0.0D;
        this.lastRawX = event.getRawX();
        this.lastRawY = event.getRawY();
        break;
      case MotionEvent.ACTION_MOVE:
      case MotionEvent.ACTION_UP:
        double currentRawX = event.getRawX();
        double currentRawY = event.getRawY();
        double deltaX = currentRawX - this.lastRawX;
        double deltaY = currentRawY - this.lastRawY;
        // Only the current point of a move is used, not its batched history points.
        this.totalDistance += Math.sqrt(deltaX * deltaX + deltaY * deltaY);
        this.lastRawX = currentRawX;
        this.lastRawY = currentRawY;
        break;
      default:
        break;
    }

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        this.downX = event.getX();
        this.downY = event.getY();
        this.downRawX = event.getRawX();
        this.downRawY = event.getRawY();
        this.downCount += 1L;
        break;
      case MotionEvent.ACTION_MOVE:
        // Counts the batched history samples plus the current one. For example, a move carrying 3
        // history samples adds 4.
        this.moveCount += event.getHistorySize() + 1;
        try {
          TouchSignals singleSignal = this.computeEventSignal(event);
          // Both parts must be present. Otherwise this move adds nothing to the sum, although it
          // still counts in moveCount.
          if (singleSignal.moveX != null && singleSignal.historyMoveX != null) {
            this.sumFirst += singleSignal.moveX + singleSignal.historyMoveX;
          }

          if (this.displayMetrics != null && singleSignal.moveY != null && singleSignal.historyMoveY != null) {
            this.sumSecond += singleSignal.moveY + singleSignal.historyMoveY;
          }
        } catch (SignalException ignored) {
        }
        break;
      case MotionEvent.ACTION_UP:
        // A copy is needed because the system may recycle the event it dispatched after the
        // callback returns.
        MotionEvent newEvent = MotionEvent.obtain(event);
        this.lastEvent = newEvent;
        this.eventHistory.add(this.lastEvent);
        // Keeps at most six events. The oldest is recycled because this class owns the copies.
        if (this.eventHistory.size() > 6) {
          MotionEvent removed = this.eventHistory.remove();
          removed.recycle();
        }

        this.upCount += 1L;

        try {
          // Captures the stack while the up is handled, which is the dispatch path into onTouch.
          StackTraceElement[] stackTrace = (new Throwable()).getStackTrace();
          this.stackSignal = this.computeStackSignal(stackTrace);
        } catch (SignalException ignored) {
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        ++this.cancelCount;
        break;
      default:
        break;
    }

    // Marks lastEvent, if any, as coming from a real touch sequence.
    this.hasEvent = true;
  }

  /**
   * Creates the tracker lazily from the shared config's context and options. It requires
   * sharedConfig to be set and is not synchronized.
   */
  @Override
  public final void trackView(View view) {
    if (!(Boolean) FlagManager.instance.flagReader.get(Flags.VIEW_TRACKING_ENABLED)) {
      return;
    }

    ViewTracker tracker;
    if ((tracker = this.viewTracker) == null) {
      SignalConfig config = sharedConfig;
      tracker = this.viewTracker = new ViewTracker(config.context, config.options);
    }
    tracker.track(view);
  }

  /**
   * Replaces lastEvent with a synthetic event at the given point. Depending on a flag, the old
   * state is fully reset or only the old event is recycled, unless the history still holds it.
   */
  @Override
  public final synchronized void updateLastEvent(int x, int y, int eventTime) {
    MotionEvent previous;
    if ((previous = this.lastEvent) != null) {
      if ((Boolean) FlagManager.instance.flagReader.get(Flags.RESET_ON_NEW_EVENT)) {
        this.reset();
      } else if (!this.eventHistory.contains(previous)) {
        previous.recycle();
      }
    }

    if (this.displayMetrics != null) {
      DisplayMetrics metrics = this.displayMetrics;
      // The coordinates are scaled by density. For example, x 50 at density 2.5 becomes 125 px.
      // The remaining fields are zero.
      this.lastEvent = MotionEvent.obtain(0L, eventTime, MotionEvent.ACTION_UP, x * metrics.density, y * metrics.density, 0.0F, 0.0F, 0, 0.0F, 0.0F, 0, 0);
    } else {
      // Without metrics there is no event, so the touch helpers later throw and their fields are
      // skipped.
      this.lastEvent = null;
    }

    // Clearing hasEvent makes fillSignals skip the move, type, average and pressure fields for
    // this synthetic event.
    this.hasEvent = false;
  }

  /**
   * Common entry for all requests. It builds the signals for the mode, logs timings and outcome
   * codes when logging is enabled, then encrypts the message with writeKey and Base64-encodes it.
   * It returns "5" when the message is empty or missing and "7" when encoding or encryption fails.
   * A collection error leads to the empty case.
   */
  public final String getSignalString(Context context, String writeKey, int type, View view, Activity activity) {
    long timestamp = System.currentTimeMillis();
    boolean isToLog = (Boolean) FlagManager.instance.flagReader.get(Flags.SIGNAL_LOGGING_ENABLED);
    SignalLogger logger;
    String logTag;
    if (isToLog) {
      logger = (sharedConfig != null) ? sharedConfig.logger : null;
      logTag = "be";
    } else {
      logger = null;
      logTag = null;
    }
    SignalBuilder builder = null;
    Exception failure = null;
    // Collection success codes are 1002, 1008 and 1000 per mode, and each failure code is the
    // success code plus one. Encoding outcomes use a separate set of codes.
    int eventCode = 0;
    try {
      if (type == 3) {
        if (timingRecord != null && timingRecord.active) {
          timingRecord.lastTime = System.currentTimeMillis();
        }

        frameTimer.previousViewSignalTime = frameTimer.lastViewSignalTime;
        frameTimer.lastViewSignalTime = SystemClock.uptimeMillis();
        builder = SignalMessage.newBuilder();
        String identifierForAd = this.settings.identifier;
        if (!TextUtils.isEmpty(identifierForAd)) {
          builder.copyOnWrite();
          ((SignalMessage) builder.instance).setIdentifier(identifierForAd);
        }

        this.fillSignals(initConfig(context, this.settings.initOption), builder, view, activity, true, context);
        // The next onTouch clears the counters, so the following view request reports only new
        // touches.
        this.pendingReset = true;
        eventCode = 1002;
      } else if (type == 2) {
        if (timingRecord != null && timingRecord.active) {
          timingRecord.lastTime = System.currentTimeMillis();
        }

        frameTimer.recordClick(context, view);
        builder = SignalMessage.newBuilder();
        String identifierForAd = this.settings.identifier;
        builder.copyOnWrite();
        ((SignalMessage) builder.instance).setIdentifier(identifierForAd);
        this.fillSignals(initConfig(context, this.settings.initOption), builder, view, activity, false, context);
        eventCode = 1008;
      } else {
        builder = this.collectSignals(context);
        eventCode = 1000;
      }
    } catch (Exception e) {
      builder = null;
      failure = e;
    }

    // If the success log itself throws, that exception is then logged below as a collection
    // failure.
    if (failure == null && isToLog && logger != null) {
      try {
        logger.log(eventCode, -1, System.currentTimeMillis() - timestamp, logTag, null);
      } catch (Exception e) {
        failure = e;
      }
    }

    if (failure != null && isToLog && logger != null) {
      int failureCode;
      if (type == 3) {
        failureCode = 1003;
      } else if (type == 2) {
        failureCode = 1009;
      } else {
        failureCode = 1001;
        type = 1;
      }
      logger.log(failureCode, -1, System.currentTimeMillis() - timestamp, logTag, failure);
    }

    long currentTime = System.currentTimeMillis();
    String result;
    try {
      // A computed size of 0 means no field was set, which is treated the same as having no
      // builder.
      if (builder != null && ((SignalMessage) builder.build()).computeSize(null) != 0) {
        SignalMessage message = (SignalMessage) builder.build();
        Charset charset = Crypto.charset;
        ProtoBuilder encrypted = Crypto.encryptMessage(writeKey, message.toByteArray());
        byte[] payload;
        // If encrypting the message yields nothing, a minimal message carrying only flag 4096 is
        // encrypted through the byte-level path, so the caller still receives a payload.
        if (encrypted == null) {
          SignalBuilder fallbackBuilder = SignalMessage.newBuilder();
          fallbackBuilder.setFlags(4096L);
          payload = Crypto.encryptBytes(((SignalMessage) fallbackBuilder.build()).toByteArray(), writeKey, true);
        } else {
          payload = ((EncryptedPayload) encrypted.build()).toByteArray();
        }

        // Flags 11 combine NO_PADDING (1), NO_WRAP (2) and URL_SAFE (8), giving a single line in
        // the URL-safe alphabet without trailing '='.
        result = Base64.encodeToString(payload, 11);

        if (isToLog && logger != null) {
          logger.log((type == 3) ? 1006 : (type == 2) ? 1010 : 1004, -1, System.currentTimeMillis() - currentTime, logTag, null);
        }
      } else {
        result = Integer.toString(5);
      }
    } catch (Exception e) {
      result = Integer.toString(7);
      if (isToLog && logger != null) {
        logger.log((type == 3) ? 1007 : (type == 2) ? 1011 : 1005, -1, System.currentTimeMillis() - currentTime, logTag, e);
      }
    }

    return result;
  }
}
