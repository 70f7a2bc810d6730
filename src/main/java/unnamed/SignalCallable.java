/*
 * A Callable that reads signals from the provider's current SignalSource and uses its mode to
 * choose which kind of signal to read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public class SignalCallable implements Callable {
  public final SignalsProvider provider;
  public final Context context;
  public final View view;
  public final Activity activity;
  public final int mode;

  public SignalCallable(SignalsProvider provider, Context context, View view, Activity activity, int mode) {
    this.provider = provider;
    this.context = context;
    this.view = view;
    this.activity = activity;
    this.mode = mode;
  }

  // The tracker's click signals take no URI.
  public SignalCallable(SignalsProvider provider, Context context, String uri, View view, int mode) {
    this(provider, context, view, null, mode);
  }

  @Override
  public final Object call() {
    // The source is looked up on each call rather than at construction, so a call uses whichever
    // source is current when it runs.
    SignalSource tracker = provider.eventSource.current();
    // Mode 5 gives activity signals keyed by the gateway key and mode 6 gives click signals. Any
    // other mode, such as 0, gives plain signals for the context.
    if (mode == 5) {
      return tracker.getActivitySignals(context, provider.gateway.key, view, activity);
    }
    return mode == 6 ? tracker.getClickSignals(context, view, activity) : tracker.getSignals(context);
  }
}
