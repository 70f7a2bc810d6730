/*
 * An empty final class that PrimaryComponent keeps as a dependency.
 */
package unnamed;

public final class ModuleFactory {
}
