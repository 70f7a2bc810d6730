/*
 * The entry point for signals. Query, view and click requests return PendingResult futures,
 * getSignals returns a ChainedResult, getCachedSignal returns a stored string, and onTouch feeds
 * input events.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface SignalsSource {
  String getCachedSignal();

  PendingResult getViewSignals(Context context, View anchor, Activity host);

  void onTouch(InputEvent event);

  ChainedResult getSignals();

  int getVersion();

  PendingResult getQuerySignals(Context context);

  PendingResult getClickSignals(Context context, String uri, View anchor);
}
