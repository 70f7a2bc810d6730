/*
 * Metadata entry holding an ordered list of slow-motion segments. It rejects lists in which a
 * segment starts before the previous one ends. Equality and hashing follow the list, so instances
 * with equal segments in the same order are equal.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.ArrayList;

public final class SlowMotionSegments implements MetadataEntry {
    public final ArrayList<Segment> segments;

    public SlowMotionSegments(final ArrayList<Segment> segments) {
        this.segments = segments;
        // segments must not overlap: each one starts at or after the previous one's end
        boolean overlapping;
        // An empty list passes. Only neighbours are compared: 0–1000 followed by 1000–2000 passes
        // because touching ends are allowed, while 0–1000 followed by 500–1500 fails because 500
        // is less than 1000.
        if (!segments.isEmpty()) {
            overlapping = false;
            long previousEnd = segments.get(0).endTimeMs;
            for (int i = 1; i < segments.size(); ++i) {
                if (segments.get(i).startTimeMs < previousEnd) {
                    overlapping = true;
                    break;
                }
                previousEnd = segments.get(i).endTimeMs;
            }
        }
        else {
            overlapping = false;
        }
        // Guava's checkArgument throws IllegalArgumentException here, after the field has already
        // been assigned.
        Preconditions.checkArgument(!overlapping);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            // Requires the exact same class rather than an instanceof match.
            if (SlowMotionSegments.class == otherClass) {
                return this.segments.equals(((SlowMotionSegments)o).segments);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "SlowMotion: segments=" + this.segments.toString();
    }
}
