/*
 * Describes an atom whose declared size is below the minimum header size. Its main use is a
 * readable toString. The three-argument constructor sets variant 0, which prints the type, size
 * and header size. The no-argument constructor sets variant 1, which falls back to Object's
 * default string.
 */
package unnamed;

public final class AtomSizeTooSmall implements MetadataFormat {
    public int atomType;
    public long size;
    public int minHeaderSize;
    public final int variant;

    public AtomSizeTooSmall(final long size, final int atomType, final int minHeaderSize) {
        this.variant = 0;
        this.atomType = atomType;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    public String toString() {
        switch (this.variant) {
            case 0:
                final String typeString = AtomUtil.typeString(this.atomType);
                // The capacity equals the exact output length, so the builder never grows: 29
                // covers "AtomSizeTooSmall{type=" plus ", size=", 16 covers ", minHeaderSize=",
                // and 1 covers the closing brace.
                final StringBuilder sb = new StringBuilder(typeString.length() + 29 + String.valueOf(this.size).length() + 16 + String.valueOf(this.minHeaderSize).length() + 1);
                sb.append("AtomSizeTooSmall{type=");
                sb.append(typeString);
                sb.append(", size=");
                sb.append(this.size);
                sb.append(", minHeaderSize=");
                sb.append(this.minHeaderSize);
                sb.append("}");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public AtomSizeTooSmall() {
        this.variant = 1;
    }
}
