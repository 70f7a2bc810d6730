package unnamed;

public final class DynamicMessageInfo extends ProtoBuilder {
    public DynamicMessageInfo(final ne4 defaultInstance) {
        super(defaultInstance);
    }
}
