/*
 * Keeps the latest and previous timestamps for signals, view signals and clicks.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

public final class FrameTimer {
  public long lastSignalTime;
  public long previousSignalTime;
  public long lastViewSignalTime;
  public long previousViewSignalTime;
  public long lastClickTime;
  public long previousClickTime;

  /**
   * Moves the latest click time into previous before stamping uptime, so clicks at 100 and 250
   * leave previous at 100 and latest at 250.
   */
  public final void recordClick(Context context, View view) {
    previousClickTime = lastClickTime;
    lastClickTime = SystemClock.uptimeMillis();
  }
}
