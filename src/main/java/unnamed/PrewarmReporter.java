/*
 * Reports one named event with its timestamp, a success string and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface PrewarmReporter {
  void report(String eventName, long timestamp, String success, Bundle bundle);
}
