/*
 * Read-only map over a single array that holds keys at even indexes, each followed by its value at
 * the next odd index.
 */
package unnamed;

public final class AlternatingArrayMap {
    public final Object[] alternating;
    public final int size;

    public AlternatingArrayMap(Object[] alternating, int size) {
        this.alternating = alternating;
        this.size = size;
    }

    /**
     * Scans the first size pairs in order; if the key sits at index 2, index 3 is returned, and a
     * missing key gives null.
     */
    public final Object get(Object key) {
        for (int i = 0; i < size; i++) {
            if (alternating[2 * i].equals(key)) {
                return alternating[2 * i + 1];
            }
        }
        return null;
    }
}
