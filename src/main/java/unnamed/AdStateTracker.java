/*
 * Keeps a growable list of AdSnapshot entries; reset empties that same list instead of replacing
 * it.
 */
package unnamed;

import java.util.ArrayList;

public final class AdStateTracker {
  public final ArrayList<AdSnapshot> states = new ArrayList<>();

  public final void reset() {
    states.clear();
  }
}
