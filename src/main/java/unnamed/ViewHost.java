/*
 * Contract for an object that supplies a View and can be dismissed.
 */
package unnamed;

import android.view.View;

public interface ViewHost {
    View getView();

    void dismiss();
}
