/*
 * SchemaInfo subclass that only forwards the default instance, info and objects upward.
 */
package unnamed;

public final class MessageSchemaInfo extends SchemaInfo {
    public MessageSchemaInfo(final MessageBase defaultInstance, final String info, final Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
