/*
 * A plain holder of seven dependencies, each stored once by the constructor and exposed as a
 * public final field. The constructor only assigns its arguments in order and does no other work.
 * SecondaryComponent extends it without adding anything.
 */
package unnamed;

public class PrimaryComponent {
    public final Module module;
    public final ComponentConfig config;
    public final FirstDependency firstDependency;
    public final SecondDependency secondDependency;
    public final TaskExecutor executor;
    public final ModuleFactory moduleFactory;
    public final ContextFactory contextFactory;

    public PrimaryComponent(Module module, ComponentConfig config, FirstDependency firstDependency, SecondDependency secondDependency,
            TaskExecutor executor, ModuleFactory moduleFactory, ContextFactory contextFactory) {
        this.module = module;
        this.config = config;
        this.firstDependency = firstDependency;
        this.secondDependency = secondDependency;
        this.executor = executor;
        this.moduleFactory = moduleFactory;
        this.contextFactory = contextFactory;
    }
}
