/*
 * An empty final class that PrimaryComponent holds as its module.
 */
package unnamed;

public final class Module {
}
