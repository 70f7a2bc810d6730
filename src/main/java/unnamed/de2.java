package unnamed;

import java.util.AbstractSet;

public abstract class de2 extends AbstractSet {
    public abstract int a(Object[] array);

    public abstract db2 e();
}
