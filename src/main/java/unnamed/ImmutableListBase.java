/*
 * AbstractList base that adds copyIntoArray, which writes the elements from index 0 and returns
 * the count; the target array needs at least size() slots.
 */
package unnamed;

import java.util.AbstractList;

public abstract class ImmutableListBase extends AbstractList {
    public int copyIntoArray(Object[] array) {
        int n = size();
        for (int i = 0; i < n; i++) {
            array[i] = get(i);
        }
        return n;
    }
}
