// Stand-in for Kotlin's EmptyMap: the one empty map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
  public static final Map INSTANCE = Collections.emptyMap();
}
