/*
 * Collects dependencies and builds one of two component kinds from them. Callers set the public
 * dependency and factory fields, then call build. build returns the primary component when
 * selector is 0 and the secondary one for any other value. Both paths check the two required
 * dependencies first. Both pass the same module, a config made with 7 and a new task executor made
 * with 24.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ComponentBuilder {
    public FirstDependency firstDependency;
    public final Module module;
    public ModuleFactory moduleFactory;
    public ContextFactory contextFactory;

    public ComponentBuilder(final Module module, final int selector) {
        this.selector = selector;
        this.module = module;
    }

    public SecondaryComponent buildSecondary() {
        // Dagger's checkBuilderRequirement throws IllegalStateException when either required
        // dependency is still null. moduleFactory and contextFactory are never checked and may be
        // passed on as null.
        Preconditions.checkBuilderRequirement(this.firstDependency, FirstDependency.class);
        Preconditions.checkBuilderRequirement(this.secondDependency, SecondDependency.class);
        // Each build call creates its own config and executor, so two components built from one
        // builder do not share them.
        final ComponentConfig componentConfig = new ComponentConfig(7);
        final FirstDependency firstDependency = this.firstDependency;
        final SecondDependency secondDependency = this.secondDependency;
        return new SecondaryComponent(
                this.module,
                componentConfig,
                firstDependency,
                secondDependency,
                new TaskExecutor(24),
                this.moduleFactory,
                this.contextFactory
        );
    }

    public PrimaryComponent buildPrimary() {
        Preconditions.checkBuilderRequirement(this.firstDependency, FirstDependency.class);
        Preconditions.checkBuilderRequirement(this.secondDependency, SecondDependency.class);
        final ComponentConfig componentConfig = new ComponentConfig(7);
        final FirstDependency firstDependency = this.firstDependency;
        final SecondDependency secondDependency = this.secondDependency;
        return new PrimaryComponent(
                this.module,
                componentConfig,
                firstDependency,
                secondDependency,
                new TaskExecutor(24),
                this.moduleFactory,
                this.contextFactory
        );
    }

    public final Object build() {
        // Any selector other than 0, negative values included, takes the default branch and yields
        // the secondary component.
        switch (this.selector) {
            default:
                return buildSecondary();
            case 0:
                return buildPrimary();
        }
    }

    /**
     * Fixed at construction, so one builder always produces the same component kind.
     */
    public final int selector;
    public SecondDependency secondDependency;
}
