/*
 * View holder whose dismiss drops the view reference, after which getView returns null.
 */
package unnamed;

import android.view.View;

public final class WrappedView implements ViewHost {
  public View view;

  public WrappedView(View view, int kind) {
    this.view = view;
  }

  @Override
  public final View getView() {
    return view;
  }

  @Override
  public final void dismiss() {
    view = null;
  }
}
