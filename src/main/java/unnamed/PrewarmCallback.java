/*
 * A callback that is told whether a prewarm completed or failed. Both outcomes carry a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface PrewarmCallback {
  void onCompleted(Bundle bundle);

  void onFailed(Bundle bundle);
}
