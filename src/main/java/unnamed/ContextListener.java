/*
 * Receives a Context when attached, detached or refreshed.
 */
package unnamed;

import android.content.Context;

public interface ContextListener {
  void onAttach(Context context);

  void onDetach(Context context);

  void onRefresh(Context context);
}
