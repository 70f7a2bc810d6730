/*
 * Immutable holder for one integer value, fixed at construction.
 */
package unnamed;

public final class ComponentConfig {
    public final int value;

    public ComponentConfig(int value) {
        this.value = value;
    }
}
