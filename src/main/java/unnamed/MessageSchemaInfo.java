package unnamed;

public final class MessageSchemaInfo extends lf4 {
    public MessageSchemaInfo(final ne4 defaultInstance, final String info, final Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
