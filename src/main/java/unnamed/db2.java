package unnamed;

import java.util.AbstractList;

public abstract class db2 extends AbstractList {
    public int a(Object[] array) {
        int n = size();
        for (int i = 0; i < n; i++) {
            array[i] = get(i);
        }
        return n;
    }
}
