/*
 * Immutable wrapper around one untyped payload object, set at construction.
 */
package unnamed;

public final class CachedValue {
    public final Object payload;

    public CachedValue(Object payload) {
        this.payload = payload;
    }
}
