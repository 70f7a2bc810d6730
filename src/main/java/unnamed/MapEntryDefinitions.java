package unnamed;

public abstract class MapEntryDefinitions {
    public static final b90 MAP_DEFINITION;

    static {
        MAP_DEFINITION = new b90(v71.STRING, v71.MESSAGE, MessageDefaults.getDefault());
    }
}
