/*
 * A View scroll listener type with no added methods.
 */
package unnamed;

import android.view.View;

public interface ScrollChangeHandler extends View.OnScrollChangeListener {
}
