/*
 * Writes warning messages to the Android log under the fixed tag "signals".
 */
package unnamed;

import android.util.Log;

public final class DebugLog {
  public static void warn(String message) {
    Log.w("signals", message);
  }
}
