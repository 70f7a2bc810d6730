/*
 * A scroll listener that forwards every scroll change, with all five arguments unchanged, to the
 * ScrollChangeHandler given at construction.
 */
package unnamed;

import android.view.View;

public class ScrollDelegateBase implements View.OnScrollChangeListener {
    public final ScrollChangeHandler handler;

    public ScrollDelegateBase(ScrollChangeHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        handler.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
    }
}
