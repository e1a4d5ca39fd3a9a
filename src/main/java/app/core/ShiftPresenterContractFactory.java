/*
 * Dagger factory that pulls a composable registry and a shift main presenter from their providers
 * on every get and turns them into the screen contract returned by
 * ShiftUnitModule.presenterContract. The static helper lets generated components run the same
 * logic with values they already hold.
 */
package app.core;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShiftPresenterContractFactory implements Factory<ShiftMainPresenter.ShiftMainScreen> {
    public final Provider<ComposableRegistry> composableRegistryProvider;
    public final Provider<ShiftMainPresenter> presenterProvider;

    public ShiftPresenterContractFactory(Provider<ComposableRegistry> composableRegistryProvider, Provider<ShiftMainPresenter> presenterProvider) {
        this.composableRegistryProvider = composableRegistryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static ShiftPresenterContractFactory create(Provider<ComposableRegistry> composableRegistryProvider,
            Provider<ShiftMainPresenter> presenterProvider) {
        return new ShiftPresenterContractFactory(composableRegistryProvider, presenterProvider);
    }

    public static ShiftMainPresenter.ShiftMainScreen presenterContract(ComposableRegistry composableRegistry, ShiftMainPresenter presenter) {
        // Throws if the module method returns null, since a provides method must not yield null.
        return Preconditions.checkNotNullFromProvides(ShiftUnitModule.presenterContract(composableRegistry, presenter));
    }

    @Override
    public ShiftMainPresenter.ShiftMainScreen get() {
        // No caching: each get queries both providers and calls the module method again, so reuse
        // depends on how the providers are scoped.
        return presenterContract(composableRegistryProvider.get(), presenterProvider.get());
    }
}
