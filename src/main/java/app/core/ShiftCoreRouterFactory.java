/*
 * get() resolves the component, interactor and registry providers in that order and hands the
 * values to ShiftProviders.router. checkNotNullFromProvides turns a null router into an exception.
 * Nothing is cached, so every get() queries the providers and the module again.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/** Dagger factory for ShiftProviders.router: the shift core router (ShiftComponent). */
public final class ShiftCoreRouterFactory implements Factory<ShiftComponent> {
    /**
     * Thanks to the wildcard, a provider of any FeatureComponent subtype is accepted. Its value is
     * passed as the module's component argument.
     */
    private final Provider<? extends FeatureComponent> componentProvider;
    private final Provider<ShiftCoreInteractor> interactorProvider;
    private final Provider<ComposableRegistry> composableHoldersProvider;

    public ShiftCoreRouterFactory(Provider<? extends FeatureComponent> componentProvider, Provider<ShiftCoreInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        this.componentProvider = componentProvider;
        this.interactorProvider = interactorProvider;
        this.composableHoldersProvider = composableHoldersProvider;
    }

    public static ShiftCoreRouterFactory create(Provider<? extends FeatureComponent> componentProvider, Provider<ShiftCoreInteractor> interactorProvider, Provider<ComposableRegistry> composableHoldersProvider) {
        return new ShiftCoreRouterFactory(componentProvider, interactorProvider, composableHoldersProvider);
    }

    @Override
    public ShiftComponent get() {
        return Preconditions.checkNotNullFromProvides(ShiftProviders.router(componentProvider.get(), interactorProvider.get(), composableHoldersProvider.get()));
    }
}
