/*
 * Base class that exposes a read-only, insertion-ordered view of a given LinkedHashMap. Later
 * changes to that map still show through the view.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ImmutableMapWrapper implements MapProvider {
    public final Map unmodifiableMap;

    public ImmutableMapWrapper(final LinkedHashMap linkedHashMap) {
        this.unmodifiableMap = Collections.unmodifiableMap(linkedHashMap);
    }
}
