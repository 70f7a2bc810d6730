/*
 * SchemaInfo subclass that adds nothing and passes the default instance, info string and object
 * array upward.
 */
package unnamed;

public final class CompactSchemaInfo extends SchemaInfo {
    public CompactSchemaInfo(final MessageBase defaultInstance, final String info, final Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
