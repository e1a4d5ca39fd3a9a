/*
 * Dagger factory for the IBAN view contract. The static presenterContract builds the view from
 * plain values and throws on a null module result; get() feeds it from the three stored providers.
 */
package app.core;

import core.WindowPreferencesApplier;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IbanPresenterContractFactory implements Factory<IbanInteractor.View2> {
    public final Provider<ComposableRegistry> moduleProvider;

    public final Provider<IbanInteractor> presenterProvider;

    public final Provider<WindowPreferencesApplier> dependencyProvider;

    public IbanPresenterContractFactory(Provider<ComposableRegistry> moduleProvider, Provider<IbanInteractor> presenterProvider, Provider<WindowPreferencesApplier> dependencyProvider) {
        this.moduleProvider = moduleProvider;
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static IbanPresenterContractFactory create(Provider<ComposableRegistry> moduleProvider, Provider<IbanInteractor> presenterProvider, Provider<WindowPreferencesApplier> dependencyProvider) {
        return new IbanPresenterContractFactory(moduleProvider, presenterProvider, dependencyProvider);
    }

    public static IbanInteractor.View2 presenterContract(ComposableRegistry module, IbanInteractor presenter, Provider<WindowPreferencesApplier> dependency) {
        return Preconditions.checkNotNullFromProvides(IbanModule.presenterContract(module, presenter, dependency));
    }

    @Override
    public IbanInteractor.View2 get() {
        // Only dependencyProvider is passed on as a provider, without get(), so the window applier
        // is looked up by the view later; the module builds a new IbanEntryView on each call.
        return presenterContract(this.moduleProvider.get(), this.presenterProvider.get(), this.dependencyProvider);
    }
}
