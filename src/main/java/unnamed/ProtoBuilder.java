/*
 * A builder that shares a message until its first write. copyOnWrite replaces the shared instance
 * with a field-by-field copy, and it does so once per build cycle. build returns the current
 * instance and clears the flag, so the next write copies again and the returned message stays as
 * it was.
 */
package unnamed;

import java.lang.reflect.Field;

public class ProtoBuilder {
    public MessageBase instance;
    private boolean copied;

    public ProtoBuilder(final MessageBase defaultInstance) {
        this.instance = defaultInstance;
    }

    public final void copyOnWrite() {
        if (copied) return;
        // dynamicMethod(4, null) yields a new empty message of the same type, because toOrdinal(4)
        // is 3, the case in which the messages here return a new instance.
        final MessageBase copy = (MessageBase) instance.dynamicMethod(4, null);
        try {
            // Copies each field that MessageBase.fields lists by reference, so lists and nested
            // messages stay shared with the source message until a setter replaces them.
            for (final Field f : MessageBase.fields(instance.getClass())) f.set(copy, f.get(instance));
        } catch (IllegalAccessException e) {
            // The checked exception is wrapped so that callers need not declare it. Because this
            // happens before the assignment below, the builder keeps its old instance and copied
            // stays false.
            throw new IllegalStateException(e);
        }
        instance = copy;
        copied = true;
    }

    public final MessageBase build() {
        // Clearing the flag makes the next write copy again instead of changing the message
        // returned here.
        copied = false;
        return instance;
    }
}
