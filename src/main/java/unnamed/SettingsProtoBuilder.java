/*
 * A ProtoBuilder subclass that adds nothing to it.
 */
package unnamed;

public final class SettingsProtoBuilder extends ProtoBuilder {
    public SettingsProtoBuilder(final MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
