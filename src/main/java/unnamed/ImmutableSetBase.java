/*
 * Abstract set base that requires subclasses to copy into an array and to give a list view.
 */
package unnamed;

import java.util.AbstractSet;

public abstract class ImmutableSetBase extends AbstractSet {
    public abstract int copyIntoArray(Object[] array);

    public abstract ImmutableListBase asList();
}
