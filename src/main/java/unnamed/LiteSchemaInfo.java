package unnamed;

public final class LiteSchemaInfo extends lf4 {
    public LiteSchemaInfo(final ne4 defaultInstance, final String info, final Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
