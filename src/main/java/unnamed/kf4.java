package unnamed;

import java.util.AbstractList;

public final class kf4 extends AbstractList<Object> implements ue4 {
    public static final kf4 r = new kf4();

    @Override
    public final Object get(final int index) {
        throw new IndexOutOfBoundsException(index);
    }

    @Override
    public final int size() {
        return 0;
    }
}
