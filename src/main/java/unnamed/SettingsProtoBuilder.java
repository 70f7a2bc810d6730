package unnamed;

public final class SettingsProtoBuilder extends ProtoBuilder {
    public SettingsProtoBuilder(final ne4 defaultInstance) {
        super(defaultInstance);
    }
}
