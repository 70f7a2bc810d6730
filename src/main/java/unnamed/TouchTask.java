/*
 * Runnable that hands one motion event to a signal source and reports a SignalException to the
 * provider's error tracker under code 15005.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchTask implements Runnable {
  public final SignalsProvider provider;
  public final SignalSource session;
  public final MotionEvent event;

  public TouchTask(SignalsProvider provider, SignalSource session, MotionEvent event, int id, boolean flag) {
    this.provider = provider;
    this.session = session;
    this.event = event;
  }

  @Override
  public final void run() {
    try {
      session.onTouch(event);
    } catch (SignalException e) {
      provider.errors.reportException(15005, e);
    } finally {
      // The event is recycled on every path, so nothing may use it after the task has run.
      event.recycle();
    }
  }
}
