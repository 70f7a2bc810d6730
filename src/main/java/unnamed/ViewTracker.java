/*
 * Keeps a context and an options flag, and holds the tracked view only through a weak reference,
 * so tracking does not keep the view alive. Each track call replaces the previous reference.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewTracker {
  public final Context context;
  public final boolean options;
  public WeakReference<View> view;

  public ViewTracker(Context context, boolean options) {
    this.context = context;
    this.options = options;
  }

  public final void track(View view) {
    this.view = new WeakReference<>(view);
  }
}
