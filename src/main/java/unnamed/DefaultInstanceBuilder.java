package unnamed;

public final class DefaultInstanceBuilder extends ProtoBuilder {
    public DefaultInstanceBuilder(final ne4 defaultInstance) {
        super(defaultInstance);
    }
}
