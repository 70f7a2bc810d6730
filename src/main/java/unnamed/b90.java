package unnamed;

public final class b90 {
    public final v71 keyType;
    public final v71 valueType;
    public final ne4 defaultValue;

    public b90(final v71 keyType, final v71 valueType, final ne4 defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
