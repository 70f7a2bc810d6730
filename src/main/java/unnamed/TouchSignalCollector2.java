/*
 * Invokes a resolved method reflectively and copies the values it returns into a shared
 * SignalBuilder. The constructor used fixes the mode. Mode 0 calls the method with a signal type
 * ordinal, a Context and a value from extras, then writes query start and end (QUERY only),
 * elapsed time and CPU time. Mode 1 calls it with a motion event and display metrics and builds
 * touch data from the result. It then adds motion figures from a second resolved method, event
 * counts and positions converted from pixels by density, and one entry per stored point. Every
 * write to the shared builder happens while holding its monitor.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;

public final class TouchSignalCollector2 extends ReflectiveSignalTask {
  /**
   * 0 selects the timing and query branch and 1 the touch branch. It is set only by the
   * constructors.
   */
  public final int mode;
  /**
   * A Context in mode 0 and DisplayMetrics in mode 1; collect casts it to match.
   */
  public final Object context;

  public final Map extras;

  /**
   * A SignalType in mode 0 and a MethodResolver in mode 1.
   */
  public final Object methodOwner;

  /**
   * Mode 0 constructor: the signal type becomes methodOwner and the Context becomes context.
   */
  public TouchSignalCollector2(SignalBuilder builder, MethodResolver methodInvocation, SignalType type, Context context, Map extras, ErrorTracker errorsTracker) {
    super("", "", builder, methodInvocation, errorsTracker.scope(121));
    mode = 0;
    methodOwner = type;
    this.context = context;
    this.extras = extras;
  }

  @Override // unnamed.ReflectiveSignalTask
  public final void collect(Method method, SignalBuilder builder) {
    try {
      Object obj;
      Object obj2;
      int state;
      if (mode != 0) {
        Map map = extras;
        // The finally block below recycles this event, so the task owns it and callers must not
        // reuse it afterwards.
        MotionEvent motionEvent = (MotionEvent) map.get("");
        try {
          DisplayMetrics displayMetrics = (DisplayMetrics) context;
          // A null result array becomes a NullPointerException, which leaves collect through
          // rethrow.
          Object[] touchValues = (Object[]) method.invoke("", motionEvent, displayMetrics);
          if (touchValues == null) {
            throw new NullPointerException();
          }
          TouchDataBuilder touchBuilder = TouchData.newBuilder();
          Long x = (Long) touchValues[0];
          // X and Y are set only as a pair, so a present X with a missing Y leaves both unset.
          if (x != null && touchValues[1] != null) {
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setX(x);
            long y = (Long) touchValues[1];
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setY(y);
          }
          Long pressure = (Long) touchValues[2];
          if (pressure != null) {
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setPressure(pressure);
          }
          Long size = (Long) touchValues[3];
          if (size != null) {
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setSize(size);
          }
          Long duration = (Long) touchValues[4];
          if (duration != null) {
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setDuration(duration);
          }
          Long toolState = (Long) touchValues[5];
          if (toolState != null) {
            // Tool state is stored as 2 when non-zero and as 1 when zero, so the stored field is
            // never 0. For example, a value of 3 becomes 2.
            if (toolState != 0) {
              state = 2;
            } else {
              state = 1;
            }
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setToolState(state);
          }
          Long velocityX = (Long) touchValues[6];
          if (velocityX != null) {
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setVelocityX(velocityX);
          }
          Long velocityY = (Long) touchValues[7];
          if (velocityY != null) {
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setVelocityY(velocityY);
          }
          Long buttonState = (Long) touchValues[8];
          if (buttonState != null) {
            // Button state uses the same mapping: 0 becomes 1 and any other value becomes 2.
            if (buttonState != 0) {
              state = 2;
            } else {
              state = 1;
            }
            touchBuilder.copyOnWrite();
            ((TouchData) touchBuilder.instance).setButtonState(state);
          }
          // The shared builder is written only inside this block, while touchBuilder is local to
          // this call.
          synchronized (builder) {
            // A second method, resolved from methodOwner, supplies the motion figures. If it
            // cannot be found, a NullPointerException is thrown.
            Method resolved = ((MethodResolver) methodOwner).find("", "");
            if (resolved == null) {
              throw new NullPointerException();
            }
            Object[] motionValues = (Object[]) resolved.invoke("", (MotionEvent) map.get(""), displayMetrics);
            if (motionValues == null) {
              throw new NullPointerException();
            }
            Long motionCount = (Long) motionValues[0];
            if (motionCount != null) {
              builder.copyOnWrite();
              ((SignalMessage) builder.instance).setMotionCount(motionCount);
            }
            Long motionTime = (Long) motionValues[1];
            if (motionTime != null) {
              builder.copyOnWrite();
              ((SignalMessage) builder.instance).setMotionTime(motionTime);
            }
            Long motionDistance = (Long) motionValues[2];
            if (motionDistance != null) {
              builder.copyOnWrite();
              ((SignalMessage) builder.instance).setMotionDistance(motionDistance);
            }
            Long motionSpeed = (Long) motionValues[3];
            if (motionSpeed != null) {
              builder.copyOnWrite();
              ((SignalMessage) builder.instance).setMotionSpeed(motionSpeed);
            }
            Long motionArea = (Long) motionValues[4];
            if (motionArea != null) {
              builder.copyOnWrite();
              ((SignalMessage) builder.instance).setMotionArea(motionArea);
            }
            TouchStats stats = (TouchStats) map.get("");
            // Counts are set only when positive. For example, 3 down events and 0 cancel events
            // set DownEvents alone.
            if (stats != null) {
              long j = stats.downEvents;
              if (j > 0) {
                builder.copyOnWrite();
                ((SignalMessage) builder.instance).setDownEvents(j);
              }
              long j2 = stats.moveEvents;
              if (j2 > 0) {
                builder.copyOnWrite();
                ((SignalMessage) builder.instance).setMoveEvents(j2);
              }
              long j3 = stats.upEvents;
              if (j3 > 0) {
                builder.copyOnWrite();
                ((SignalMessage) builder.instance).setUpEvents(j3);
              }
              long j4 = stats.cancelEvents;
              if (j4 > 0) {
                builder.copyOnWrite();
                ((SignalMessage) builder.instance).setCancelEvents(j4);
              }
            }
            TouchStats stats2 = (TouchStats) map.get("");
            // Positions need at least one down event and a non-zero density, because every value
            // is divided by density. For example, a path of 300 px at density 2.0 is stored as
            // 150.
            if (stats2 != null && stats2.downEvents != 0 && displayMetrics != null && displayMetrics.density != 0.0f) {
              double pathLength = stats2.pathLength;
              float f = displayMetrics.density;
              long round = Math.round(pathLength / f);
              touchBuilder.copyOnWrite();
              ((TouchData) touchBuilder.instance).setPathLength(round);
              // A delta is end minus start. For example, a move from x 100 to x 40 at density 2.0
              // gives round(-60 / 2.0) = -30.
              long round2 = Math.round((double) (stats2.endX - stats2.startX) / f);
              touchBuilder.copyOnWrite();
              ((TouchData) touchBuilder.instance).setDeltaX(round2);
              long round3 = Math.round((double) (stats2.endY - stats2.startY) / f);
              touchBuilder.copyOnWrite();
              ((TouchData) touchBuilder.instance).setDeltaY(round3);
              long round4 = Math.round((double) stats2.startX / f);
              touchBuilder.copyOnWrite();
              ((TouchData) touchBuilder.instance).setStartX(round4);
              long round5 = Math.round((double) stats2.startY / f);
              touchBuilder.copyOnWrite();
              ((TouchData) touchBuilder.instance).setStartY(round5);
              MotionEvent motionEvent2 = (MotionEvent) map.get("");
              if (motionEvent2 != null) {
                // For example, start 100, end 40, raw x 500 and local x 480 at density 2.0 give
                // round((100 - 40 + 500 - 480) / 2.0) = 40. A result of zero is not stored.
                long round6 = Math.round((double) (stats2.startX - stats2.endX + motionEvent2.getRawX() - motionEvent2.getX()) / f);
                if (round6 != 0) {
                  touchBuilder.copyOnWrite();
                  ((TouchData) touchBuilder.instance).setOffsetX(round6);
                }
                long round8 = Math.round((double) (stats2.startY - stats2.endY + motionEvent2.getRawY() - motionEvent2.getY()) / f);
                if (round8 != 0) {
                  touchBuilder.copyOnWrite();
                  ((TouchData) touchBuilder.instance).setOffsetY(round8);
                }
              }
            }
            // The touch data is attached whether or not any of its fields were set.
            builder.copyOnWrite();
            ((SignalMessage) builder.instance).setTouchData((TouchData) touchBuilder.build());
            TouchPoint[] points = (TouchPoint[]) map.get("");
            // Each point becomes its own TouchData holding only X and Y divided by density. For
            // example, (201, 99) at density 2.0 gives (101, 50) after rounding.
            if (points != null && displayMetrics != null && displayMetrics.density != 0.0f) {
              for (int i2 = 0; i2 < points.length; i2++) {
                TouchPoint point = points[i2];
                TouchDataBuilder pointBuilder = TouchData.newBuilder();
                double d = point.x;
                long round10 = Math.round(d / displayMetrics.density);
                pointBuilder.copyOnWrite();
                ((TouchData) pointBuilder.instance).setX(round10);
                long round11 = Math.round((double) point.y / displayMetrics.density);
                pointBuilder.copyOnWrite();
                ((TouchData) pointBuilder.instance).setY(round11);
                TouchData pointData = (TouchData) pointBuilder.build();
                builder.copyOnWrite();
                ((SignalMessage) builder.instance).addTouchPoint(pointData);
              }
            }
          }
          return;
        } finally {
          // Runs on success and on failure, so the event is released either way.
          if (motionEvent != null) {
            motionEvent.recycle();
          }
        }
      } else {
        SignalType type = (SignalType) methodOwner;
        Object obj3 = context;
        Map map2 = extras;
        // When extras give null for the lookup, Boolean.TRUE is passed as the third argument.
        Object[] objArr3 = (Object[]) method.invoke("", Integer.valueOf(type.ordinal()), (Context) obj3,
            map2.get("") == null ? Boolean.TRUE : map2.get(""));
        Objects.requireNonNull(objArr3);
        synchronized (builder) {
          // Start and end are written only for QUERY, and a null entry is stored as -1. For
          // example, a missing end stores -1 while a present start keeps its value.
          if (type == SignalType.QUERY) {
            Object obj4 = objArr3[0];
            if (obj4 == null) {
              obj2 = -1L;
            } else {
              obj2 = obj4;
            }
            long longValue2 = ((Long) obj2).longValue();
            builder.copyOnWrite();
            ((SignalMessage) builder.instance).setQueryStart(longValue2);
            Object obj5 = objArr3[1];
            if (obj5 == null) {
              obj = -1L;
            } else {
              obj = obj5;
            }
            long longValue3 = ((Long) obj).longValue();
            builder.copyOnWrite();
            ((SignalMessage) builder.instance).setQueryEnd(longValue3);
          }
          // Entries 2 and 3 are unboxed with no null check, so a null in either slot throws
          // NullPointerException.
          long longValue4 = ((Long) objArr3[2]).longValue();
          builder.copyOnWrite();
          ((SignalMessage) builder.instance).setElapsedTime(longValue4);
          long longValue5 = ((Long) objArr3[3]).longValue();
          builder.copyOnWrite();
          ((SignalMessage) builder.instance).setCpuTime(longValue5);
        }
      }
    } catch (Throwable undeclared) {
      // Every Throwable, including checked ones from Method.invoke, leaves collect unchanged
      // through rethrow.
      throw rethrow(undeclared);
    }
  }

  /**
   * Mode 1 constructor: the resolver is also stored as methodOwner for the second lookup, and the
   * display metrics become context.
   */
  public TouchSignalCollector2(SignalBuilder signalBuilder, MethodResolver resolver, Map map, DisplayMetrics displayMetrics, ErrorTracker errorTracker) {
    super("", "", signalBuilder, resolver, errorTracker.scope(123));
    mode = 1;
    methodOwner = resolver;
    extras = map;
    context = displayMetrics;
  }

  // Rethrows checked exceptions from reflective calls without wrapping them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original Throwable is thrown as it is. The RuntimeException
    // return type only lets callers write throw rethrow(t).
    throw (T) thrown;
  }
}
