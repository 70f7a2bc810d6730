/*
 * A PrimaryComponent subclass that passes all seven dependencies to the parent constructor
 * unchanged and adds nothing else.
 */
package unnamed;

public final class SecondaryComponent extends PrimaryComponent {
    public SecondaryComponent(Module module, ComponentConfig config, FirstDependency firstDependency, SecondDependency secondDependency,
            TaskExecutor executor, ModuleFactory moduleFactory, ContextFactory contextFactory) {
        super(module, config, firstDependency, secondDependency, executor, moduleFactory, contextFactory);
    }
}
