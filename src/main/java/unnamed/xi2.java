package unnamed;

public final class xi2 {
    public final Object[] alternating;
    public final int s;

    public xi2(Object[] alternating, int size) {
        this.alternating = alternating;
        this.s = size;
    }

    public final Object get(Object key) {
        for (int i = 0; i < s; i++) {
            if (alternating[2 * i].equals(key)) {
                return alternating[2 * i + 1];
            }
        }
        return null;
    }
}
