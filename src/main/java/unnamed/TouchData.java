/*
 * Holds the fields of one touch event, and each setter overwrites a single field. Several
 * second-name setters write the same field as a first-name setter, so whichever call runs later
 * wins. The class is abstract, and both newBuilder and dynamicMethod work with SignalEvent and its
 * shared default.
 */
package unnamed;

// The touch event message; its instances are SignalEvent, the same message under another name.
public abstract class TouchData extends MessageBase {
  private long totalDistance_;
  private long rawOffsetX_;
  private long rawOffsetY_;
  private long downX_;
  private long downY_;
  private long offsetDeltaX_;
  private long offsetDeltaY_;
  private long x_;
  private long y_;
  private long eventTime_;
  private long moveX_;
  private long moveY_;
  private int typeFlag_;
  private long averageFirst_;
  private long averageSecond_;
  private long pressure_;
  private long size_;
  private int sourceFlag_;
  private long stackSignal_;

  public final void setTotalDistance(long v) { totalDistance_ = v; }
  public final void setRawOffsetX(long v) { rawOffsetX_ = v; }
  public final void setRawOffsetY(long v) { rawOffsetY_ = v; }
  public final void setDownX(long v) { downX_ = v; }
  public final void setDownY(long v) { downY_ = v; }
  public final void setOffsetDeltaX(long v) { offsetDeltaX_ = v; }
  public final void setOffsetDeltaY(long v) { offsetDeltaY_ = v; }
  public final void setEventTime(long v) { eventTime_ = v; }
  public final void setMoveX(long v) { moveX_ = v; }
  public final void setMoveY(long v) { moveY_ = v; }
  public final void setTypeFlag(int v) { typeFlag_ = v; }
  public final void setAverageFirst(long v) { averageFirst_ = v; }
  public final void setAverageSecond(long v) { averageSecond_ = v; }
  /**
   * Sets the field back to 0, the value a fresh message holds.
   */
  public final void clearAverageSecond() { averageSecond_ = 0L; }
  public final void setSourceFlag(int v) { sourceFlag_ = v; }
  public final void setStackSignal(long v) { stackSignal_ = v; }

  // TouchSignalCollector2's names for the same fields.
  public final void setX(long v) { x_ = v; }
  public final void setY(long v) { y_ = v; }
  public final void setPressure(long v) { pressure_ = v; }
  public final void setSize(long v) { size_ = v; }
  /**
   * setDuration, setToolState, setVelocityX and setVelocityY write eventTime_, typeFlag_, moveX_
   * and moveY_, the same fields that setEventTime, setTypeFlag, setMoveX and setMoveY write.
   */
  public final void setDuration(long v) { eventTime_ = v; }
  public final void setToolState(int v) { typeFlag_ = v; }
  public final void setVelocityX(long v) { moveX_ = v; }
  public final void setVelocityY(long v) { moveY_ = v; }
  /**
   * setButtonState writes sourceFlag_, the same field that setSourceFlag writes.
   */
  public final void setButtonState(int v) { sourceFlag_ = v; }
  /**
   * setPathLength, setDeltaX/Y, setStartX/Y and setOffsetX/Y write totalDistance_, rawOffsetX/Y_,
   * downX/Y_ and offsetDeltaX/Y_, in that order.
   */
  public final void setPathLength(long v) { totalDistance_ = v; }
  public final void setDeltaX(long v) { rawOffsetX_ = v; }
  public final void setDeltaY(long v) { rawOffsetY_ = v; }
  public final void setStartX(long v) { downX_ = v; }
  public final void setStartY(long v) { downY_ = v; }
  public final void setOffsetX(long v) { offsetDeltaX_ = v; }
  public final void setOffsetY(long v) { offsetDeltaY_ = v; }

  public static TouchDataBuilder newBuilder() {
    // Hands SignalEvent's shared default to the builder as its starting instance.
    return new TouchDataBuilder(SignalEvent.DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int n, MessageBase o) {
    // Number 4 (ordinal 3) gives a new empty SignalEvent and number 5 gives a new builder. Any
    // other number gives null.
    switch (Ordinals.toOrdinal(n)) {
      case 3: return new SignalEvent();
      case 4: return new TouchDataBuilder(SignalEvent.DEFAULT_INSTANCE);
      default: return null;
    }
  }
}
