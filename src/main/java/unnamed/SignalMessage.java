/*
 * The signal message. It holds touch counts and positions, a touch event, an event history, flags,
 * motion and timing figures, and ten string lists filled by the reflective collectors. Setters
 * overwrite one field in place, while the add methods replace a list with a grown copy. Some
 * setters are second names for fields that another setter also writes. ReflectiveSignalTask and
 * SignalBuilder.setFlags write only after copyOnWrite, and dynamicMethod supplies the empty
 * message and the builder that ProtoBuilder needs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalMessage extends MessageBase {
  static final SignalMessage DEFAULT_INSTANCE;

  static {
    SignalMessage defaultInstance = new SignalMessage();
    DEFAULT_INSTANCE = defaultInstance;
    MessageBase.registerDefault(SignalMessage.class, defaultInstance);
  }

  private String identifier_ = "";
  private long touchX_;
  private long touchY_;
  private long eventTime_;
  private long moveX_;
  private long moveY_;
  /**
   * Has no initializer, so it stays null until setTouchEvent or setTouchData stores an event.
   */
  private SignalEvent touchEvent_;
  private long downCount_;
  private long moveCount_;
  private long upCount_;
  private long cancelCount_;
  /**
   * Collections.emptyList is immutable, so an in-place add would throw
   * UnsupportedOperationException. plus copies the list into an ArrayList instead.
   */
  private List<SignalEvent> eventHistory_ = Collections.emptyList();
  private long flags_;
  private long motionCount_;
  private long motionTime_;
  private long motionDistance_;
  private long motionSpeed_;
  private long motionArea_;
  private long queryStart_;
  private long queryEnd_;
  private long elapsedTime_;
  private long cpuTime_;
  // Fields 23 to 32: the results of the collectors, each named for its collector.
  private List<String> settings_ = Collections.emptyList();
  /**
   * Field 24, filled by TimingCollector.
   */
  private List<String> timing_ = Collections.emptyList();
  /**
   * Field 25, filled by OpsCollector.
   */
  private List<String> ops_ = Collections.emptyList();
  /**
   * Field 26, counted in the 23 to 32 order.
   */
  private List<String> context_ = Collections.emptyList();
  /**
   * Field 27, filled by NetworkCollector.
   */
  private List<String> network_ = Collections.emptyList();
  /**
   * Field 28, filled by StackCollector.
   */
  private List<String> stack_ = Collections.emptyList();
  /**
   * Field 29, filled by TimingRecordCollector.
   */
  private List<String> timingRecord_ = Collections.emptyList();
  /**
   * Field 30, filled by ThreadCollector.
   */
  private List<String> thread_ = Collections.emptyList();
  /**
   * Field 31, counted in the same order.
   */
  private List<String> view_ = Collections.emptyList();
  /**
   * Field 32, the last of the collector fields.
   */
  private List<String> viewObserver_ = Collections.emptyList();

  // Lists are shared between a message and its copies, so adding makes a new list.
  private static <T> List<T> plus(List<T> list, T value) {
    // For example, plus([a], b) returns a new list [a, b] and leaves [a] unchanged, so a message
    // copied before the add still sees one element.
    List<T> copy = new ArrayList<>(list);
    copy.add(value);
    return copy;
  }

  public final void setIdentifier(String v) { identifier_ = v; }
  public final void setTouchX(long v) { touchX_ = v; }
  public final void setTouchY(long v) { touchY_ = v; }
  public final void setEventTime(long v) { eventTime_ = v; }
  public final void setMoveX(long v) { moveX_ = v; }
  public final void setMoveY(long v) { moveY_ = v; }
  public final void setTouchEvent(SignalEvent v) { touchEvent_ = v; }
  public final void setDownCount(long v) { downCount_ = v; }
  public final void setMoveCount(long v) { moveCount_ = v; }
  public final void setUpCount(long v) { upCount_ = v; }
  public final void setCancelCount(long v) { cancelCount_ = v; }
  /**
   * Resets the field to the shared immutable empty list. The next add copies that list into a
   * fresh ArrayList.
   */
  public final void clearEventHistory() { eventHistory_ = Collections.emptyList(); }
  public final void addEventHistory(SignalEvent v) { eventHistory_ = plus(eventHistory_, v); }
  public final void setFlags(long v) { flags_ = v; }
  public final void setMotionCount(long v) { motionCount_ = v; }
  public final void setMotionTime(long v) { motionTime_ = v; }
  public final void setMotionDistance(long v) { motionDistance_ = v; }
  public final void setMotionSpeed(long v) { motionSpeed_ = v; }
  public final void setMotionArea(long v) { motionArea_ = v; }
  public final void setQueryStart(long v) { queryStart_ = v; }
  public final void setQueryEnd(long v) { queryEnd_ = v; }
  public final void setElapsedTime(long v) { elapsedTime_ = v; }
  public final void setCpuTime(long v) { cpuTime_ = v; }
  // TouchSignalCollector2's names for fields above.
  public final void setDownEvents(long v) { downCount_ = v; }
  public final void setMoveEvents(long v) { moveCount_ = v; }
  public final void setUpEvents(long v) { upCount_ = v; }
  public final void setCancelEvents(long v) { cancelCount_ = v; }
  /**
   * The cast throws ClassCastException for any TouchData that is not a SignalEvent.
   */
  public final void setTouchData(TouchData v) { touchEvent_ = (SignalEvent) v; }
  /**
   * Appends to the same list as addEventHistory, so calls of both kinds build one history in call
   * order.
   */
  public final void addTouchPoint(TouchData v) { eventHistory_ = plus(eventHistory_, (SignalEvent) v); }
  /**
   * Each add method appends one string. ReflectiveSignalTask holds these methods as BiConsumers
   * and calls them on the builder's copy while holding the builder's lock.
   */
  public final void addSettings(String v) { settings_ = plus(settings_, v); }
  public final void addTiming(String v) { timing_ = plus(timing_, v); }
  public final void addOps(String v) { ops_ = plus(ops_, v); }
  public final void addContext(String v) { context_ = plus(context_, v); }
  public final void addNetwork(String v) { network_ = plus(network_, v); }
  public final void addStack(String v) { stack_ = plus(stack_, v); }
  public final void addTimingRecord(String v) { timingRecord_ = plus(timingRecord_, v); }
  public final void addThread(String v) { thread_ = plus(thread_, v); }
  public final void addView(String v) { view_ = plus(view_, v); }
  public final void addViewObserver(String v) { viewObserver_ = plus(viewObserver_, v); }

  /**
   * The builder starts on the shared default, and its first write copies it, so the default stays
   * empty.
   */
  public static SignalBuilder newBuilder() {
    return new SignalBuilder(SignalMessage.DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int n, MessageBase o) {
    // Number 4 (ordinal 3) gives a new empty message for ProtoBuilder.copyOnWrite, and number 5
    // gives a new builder on the default. Any other number gives null.
    switch (Ordinals.toOrdinal(n)) {
      case 3: return new SignalMessage();
      case 4: return new SignalBuilder(SignalMessage.DEFAULT_INSTANCE);
      default: return null;
    }
  }
}
