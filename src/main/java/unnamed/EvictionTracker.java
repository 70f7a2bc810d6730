/*
 * Pairs a fixed integer capacity with a growable list of evicted entries.
 */
package unnamed;

import java.util.ArrayList;

public final class EvictionTracker {
    public final int capacity;
    public final ArrayList evicted = new ArrayList();

    public EvictionTracker(int capacity) {
        this.capacity = capacity;
    }
}
