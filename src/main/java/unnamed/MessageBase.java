/*
 * Base for message classes that write themselves in protobuf wire format by reflection. Each
 * subclass registers an empty default instance. toByteArray walks the instance fields in
 * declaration order, numbering them from one, and writes only values that differ from the default.
 * Lists are written element by element as repeated fields, and nested messages are encoded
 * recursively as length-delimited bytes.
 */
package unnamed;

import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MessageBase {
    /**
     * Keyed by concrete class; for a class that never registers, every non-null field is written.
     */
    private static final Map<Class<?>, MessageBase> DEFAULTS = new ConcurrentHashMap<>();

    public static void registerDefault(final Class type, final MessageBase defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int number, MessageBase other);

    // Declared instance fields, a parent's before its subclass's.
    static List<Field> fields(final Class<?> type) {
        // The recursion stops at MessageBase, so numbering starts with the fields of the topmost
        // subclass.
        final List<Field> fields = type == MessageBase.class ? new ArrayList<>() : fields(type.getSuperclass());
        for (final Field f : type.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                // Lets private subclass fields be read and compared below.
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    public final byte[] toByteArray() {
        try {
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final CodedOutputStream out = CodedOutputStream.newInstance(bytes);
            final MessageBase d = DEFAULTS.get(getClass());
            // A ConsentRequestContainer with timestamp 5 and no request writes only field 2, as
            // varint 5.
            int number = 0;
            for (final Field f : fields(getClass())) {
                // bitField0_ is skipped without using up a number, so the fields after it keep
                // consecutive numbers.
                if (f.getName().equals("bitField0_")) continue;
                number++;
                final Object v = f.get(this);
                if (v instanceof List) {
                    for (final Object e : (List<?>) v) write(out, number, e);
                } else if (v != null && (d == null || !v.equals(f.get(d)))) {
                    write(out, number, v);
                }
            }
            // Flushing moves the buffered bytes into the stream before they are copied out.
            out.flush();
            return bytes.toByteArray();
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(final CodedOutputStream out, final int n, final Object v) throws IOException {
        // Types are tested in this order; any value of another type is cast to MessageBase and
        // throws if it is not one.
        if (v instanceof Integer) out.writeInt32(n, (Integer) v);
        else if (v instanceof Long) out.writeInt64(n, (Long) v);
        else if (v instanceof Boolean) out.writeBool(n, (Boolean) v);
        else if (v instanceof Float) out.writeFloat(n, (Float) v);
        else if (v instanceof Double) out.writeDouble(n, (Double) v);
        else if (v instanceof String) out.writeString(n, (String) v);
        else if (v instanceof byte[]) out.writeByteArray(n, (byte[]) v);
        else out.writeByteArray(n, ((MessageBase) v).toByteArray());
    }

    /**
     * The size is found by a full encoding, so it costs as much as toByteArray.
     */
    public final int computeSize(final Object unused) {
        return toByteArray().length;
    }
}
