package unnamed;

public final class CompactBuilder extends ProtoBuilder {
    public CompactBuilder(final ne4 defaultInstance) {
        super(defaultInstance);
    }
}
