/*
 * Callbacks for a view change, which get the context and the view, and for a detach, each also
 * given a raw HashMap.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

public interface ViewObserver {
  void onViewChanged(HashMap map, Context context, View view);

  void onViewDetached(HashMap map);
}
