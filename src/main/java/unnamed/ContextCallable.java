/*
 * SignalCallable built from a Context alone, passing a null view and a null fourth argument along
 * with the mode.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ContextCallable extends SignalCallable {
  public ContextCallable(int mode, Context context, SignalsProvider provider) {
    super(provider, context, (View) null, null, mode);
  }
}
