package unnamed;

public final class vh1 {
    public final long a;
    public final long b;

    public vh1(long start, long end) {
        this.a = start;
        this.b = end;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof vh1 && ((vh1) o).a == a && ((vh1) o).b == b;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(a) * 31 + Long.hashCode(b);
    }

    @Override
    public final String toString() {
        return "Segment: startTimeMs=" + a + ", endTimeMs=" + b;
    }
}
