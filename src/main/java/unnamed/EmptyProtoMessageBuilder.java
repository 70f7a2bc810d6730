/*
 * ProtoBuilder subclass that only forwards its default instance to the parent constructor.
 */
package unnamed;

public final class EmptyProtoMessageBuilder extends ProtoBuilder {
    public EmptyProtoMessageBuilder(final MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
