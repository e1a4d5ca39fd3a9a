/*
 * Supplies Bootstrap objects for dependency injection: get reads one BootstrapDependency from the
 * provider and hands it to BootstrapModule.bootstrap.
 */
package app.core;

import javax.inject.Provider;

public final class BootstrapFactory implements Factory<Bootstrap> {
    public final Provider<BootstrapDependency> sourceProvider;

    public BootstrapFactory(Provider<BootstrapDependency> sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override public Bootstrap get() {
        return provideBootstrap(sourceProvider.get());
    }

    public static BootstrapFactory create(Provider<BootstrapDependency> sourceProvider) {
        return new BootstrapFactory(sourceProvider);
    }

    public static Bootstrap provideBootstrap(BootstrapDependency dependency) {
        // Static, so a Bootstrap can be built without a factory; the module's result passes
        // through Preconditions.checkNotNull with a message about non-nullable @Provides methods.
        return Preconditions.checkNotNull(BootstrapModule.bootstrap(dependency), "Cannot return null from a non-@Nullable @Provides method");
    }
}
