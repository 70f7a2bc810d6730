/*
 * A source of signal strings and of the touch and view events that feed them. SignalCallable
 * chooses getActivitySignals, getClickSignals or getSignals by mode. onTouch may fail with
 * SignalException, and updateLastEvent takes its coordinates and time as ints.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public interface SignalSource {
  String getClickSignals(Context context, View view, Activity activity);

  String getVersion(Context context);

  String getActivitySignals(Context context, String writeKey, View view, Activity activity);

  void setStackTrace(StackTraceElement[] elements);

  String getViewSignals(Context context, String writeKey, View view);

  String getSignals(Context context);

  void onTouch(MotionEvent event) throws SignalException;

  void trackView(View view);

  void updateLastEvent(int x, int y, int eventTime);
}
