/*
 * SchemaInfo subclass that only forwards the default instance, info and objects upward.
 */
package unnamed;

public final class LiteSchemaInfo extends SchemaInfo {
    public LiteSchemaInfo(final MessageBase defaultInstance, final String info, final Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
