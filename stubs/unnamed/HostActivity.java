// Stand-in for the Flutter engine's host activity: a plain activity.
package unnamed;

import android.app.Activity;

public class HostActivity extends Activity {
}
