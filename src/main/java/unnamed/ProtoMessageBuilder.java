/*
 * A ProtoBuilder subclass that adds nothing to it.
 */
package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilder {
    public ProtoMessageBuilder(final MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
