package unnamed;

public final class ProtoMessageBuilder extends ProtoBuilder {
    public ProtoMessageBuilder(final ne4 defaultInstance) {
        super(defaultInstance);
    }
}
