/*
 * Supplies the next-ride router to Dagger. get() resolves the unit component, the presenter and
 * the composable registry from their providers and passes them to NextRideModule.router. No result
 * is cached, so each get() asks the module again. create and the static router let generated code
 * either hold a factory or call the module directly.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/** Dagger factory for NextRideModule.router(...): the next-ride router (DialPresenter). */
public final class NextRideRouterFactory implements Factory<DialPresenter> {
    private final Provider<NextRideUnitComponent> componentProvider;
    private final Provider<NextRidePresenter> interactorProvider;
    private final Provider<ComposableRegistry> composableHoldersProvider;

    public NextRideRouterFactory(Provider<NextRideUnitComponent> componentProvider, Provider<NextRidePresenter> interactorProvider,
            Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    @Override
    public DialPresenter get() {
        // Java evaluates the arguments left to right, so the component is resolved first, then the
        // presenter, then the registry.
        return router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get());
    }

    public static NextRideRouterFactory create(Provider<NextRideUnitComponent> componentProvider, Provider<NextRidePresenter> interactorProvider,
            Provider<ComposableRegistry> composableHoldersProvider) {
        return new NextRideRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    public static DialPresenter router(NextRideUnitComponent component, NextRidePresenter interactor, ComposableRegistry composableHolders) {
        // Throws if the module yields null, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(NextRideModule.router(component, interactor, composableHolders));
    }
}
