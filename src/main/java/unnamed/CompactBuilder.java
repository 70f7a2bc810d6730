/*
 * ProtoBuilder subclass that adds nothing and passes its default instance straight up.
 */
package unnamed;

public final class CompactBuilder extends ProtoBuilder {
    public CompactBuilder(final MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
