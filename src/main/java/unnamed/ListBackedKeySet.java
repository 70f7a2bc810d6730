package unnamed;

import java.util.Iterator;

public final class ListBackedKeySet extends de2 {
    public final transient xi2 map;
    public final transient ii2 entryList;

    public ListBackedKeySet(final xi2 map, final ii2 entryList) {
        this.map = map;
        this.entryList = entryList;
    }

    @Override
    public final int a(final Object[] array) {
        return this.entryList.a(array);
    }

    @Override
    public final boolean contains(final Object o) {
        return this.map.get(o) != null;
    }

    @Override
    public final db2 e() {
        return this.entryList;
    }

    @Override
    public final Iterator iterator() {
        return this.entryList.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.s;
    }
}
