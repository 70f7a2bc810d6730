/*
 * Passes a scroll change handler to its base class and adds nothing.
 */
package unnamed;

public final class ScrollDelegate extends ScrollDelegateBase {
  public ScrollDelegate(ScrollChangeHandler onScrollChangeListener) {
    super(onScrollChangeListener);
  }
}
