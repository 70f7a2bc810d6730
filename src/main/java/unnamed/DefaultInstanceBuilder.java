/*
 * ProtoBuilder subclass that adds nothing beyond passing the default instance upward.
 */
package unnamed;

public final class DefaultInstanceBuilder extends ProtoBuilder {
    public DefaultInstanceBuilder(final MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
