package unnamed;

public final class CompactSchemaInfo extends lf4 {
    public CompactSchemaInfo(final ne4 defaultInstance, final String info, final Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
