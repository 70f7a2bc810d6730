/*
 * An immutable time range in milliseconds with value equality: two segments are equal when both
 * their start and their end match.
 */
package unnamed;

public final class Segment {
    public final long startTimeMs;
    public final long endTimeMs;

    public Segment(long start, long end) {
        this.startTimeMs = start;
        this.endTimeMs = end;
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof Segment && ((Segment) o).startTimeMs == startTimeMs && ((Segment) o).endTimeMs == endTimeMs;
    }

    @Override
    public final int hashCode() {
        // For Segment(1, 2), Long.hashCode gives 1 and 2, so the hash is 1 * 31 + 2 = 33. Equal
        // segments always produce equal hashes.
        return Long.hashCode(startTimeMs) * 31 + Long.hashCode(endTimeMs);
    }

    @Override
    public final String toString() {
        return "Segment: startTimeMs=" + startTimeMs + ", endTimeMs=" + endTimeMs;
    }
}
