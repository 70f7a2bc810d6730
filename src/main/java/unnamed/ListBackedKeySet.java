/*
 * Immutable key set over an AlternatingArrayMap. The separate key list serves ordering, iteration
 * and array copies, while the map serves membership and size.
 */
package unnamed;

import java.util.Iterator;

public final class ListBackedKeySet extends ImmutableSetBase {
    public final transient AlternatingArrayMap map;
    public final transient KeysOrValuesList entryList;

    public ListBackedKeySet(final AlternatingArrayMap map, final KeysOrValuesList entryList) {
        this.map = map;
        this.entryList = entryList;
    }

    @Override
    public final int copyIntoArray(final Object[] array) {
        return this.entryList.copyIntoArray(array);
    }

    @Override
    public final boolean contains(final Object o) {
        // Membership uses a map lookup rather than scanning the key list.
        return this.map.get(o) != null;
    }

    @Override
    public final ImmutableListBase asList() {
        return this.entryList;
    }

    @Override
    public final Iterator iterator() {
        return this.entryList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
