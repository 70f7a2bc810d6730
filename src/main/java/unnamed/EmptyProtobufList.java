/*
 * Shared list that is always empty: size is zero, and get throws IndexOutOfBoundsException for
 * every index. AbstractList supplies the other methods, so add and set throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;

public final class EmptyProtobufList extends AbstractList<Object> implements ProtobufList {
    public static final EmptyProtobufList INSTANCE = new EmptyProtobufList();

    @Override
    public final Object get(final int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public final int size() {
        return 0;
    }
}
