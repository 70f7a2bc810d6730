package unnamed;

import java.lang.reflect.Field;

public class ProtoBuilder {
    public ne4 instance;
    private boolean copied;

    public ProtoBuilder(final ne4 defaultInstance) {
        this.instance = defaultInstance;
    }

    public final void copyOnWrite() {
        if (copied) return;
        final ne4 copy = (ne4) instance.u(4, null);
        try {
            for (final Field f : ne4.fields(instance.getClass())) f.set(copy, f.get(instance));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        instance = copy;
        copied = true;
    }

    public final ne4 build() {
        copied = false;
        return instance;
    }
}
