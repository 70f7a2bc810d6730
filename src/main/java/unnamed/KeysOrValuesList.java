/*
 * List view over an alternating key-value array, where offset 0 selects the keys and offset 1 the
 * values.
 */
package unnamed;

public final class KeysOrValuesList extends ImmutableListBase {
    public final Object[] alternating;
    public final int offset;
    public final int size;

    public KeysOrValuesList(Object[] alternating, int offset, int size) {
        this.alternating = alternating;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        // With offset 1, index 2 reads array slot 5; the index is not checked against size here.
        return alternating[2 * index + offset];
    }

    @Override
    public final int size() {
        return size;
    }
}
