/*
 * Feeds the component, interactor and registry providers into
 * FullScreenImagePresenterModule.router. Each get() asks all three providers again and returns
 * whatever router the module builds, with nothing stored between calls.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Router provider of the full-screen image unit: asks FullScreenImagePresenterModule on each get(). */
public final class FullScreenImageRouterProvider implements Factory<FullScreenImageRouter> {
    public final FullScreenImagePresenterModule module;
    /**
     * Supplies the RouterComponentContract the router is built on.
     */
    public final Provider<RouterComponentContract> componentProvider;
    public final Provider<FullScreenImageInteractor> interactorProvider;
    /**
     * Supplies the registry passed to the router as its composable holders.
     */
    public final Provider<ComposableRegistry> registryProvider;

    public FullScreenImageRouterProvider(FullScreenImagePresenterModule module, Provider<RouterComponentContract> componentProvider, Provider<FullScreenImageInteractor> interactorProvider, Provider<ComposableRegistry> registryProvider) {
        this.module = module;
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.registryProvider = registryProvider;
    }

    public static FullScreenImageRouterProvider create(FullScreenImagePresenterModule module, Provider<RouterComponentContract> componentProvider, Provider<FullScreenImageInteractor> interactorProvider, Provider<ComposableRegistry> registryProvider) {
        return new FullScreenImageRouterProvider(module, componentProvider, interactorProvider, registryProvider);
    }

    @Override
    public FullScreenImageRouter get() {
        // Providers are asked in the module's parameter order. A null from the module makes
        // checkNotNullFromProvides throw rather than letting null reach the caller.
        return Preconditions.checkNotNullFromProvides(module.router(componentProvider.get(), interactorProvider.get(), registryProvider.get()));
    }
}
