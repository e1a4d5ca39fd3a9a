/*
 * Dagger factory that supplies the incentive screen's view contract. Each get() pulls an
 * IncentiveInteractor and a ComposableRegistry from their providers, in that order. It hands both
 * to IncentiveModule.presenterContract and rejects a null result through checkNotNullFromProvides.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentivePresenterContractFactory implements Factory<IncentiveInteractor.IncentiveView> {
    public final Provider<IncentiveInteractor> presenterModuleProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;

    public IncentivePresenterContractFactory(Provider<IncentiveInteractor> provider, Provider<ComposableRegistry> provider2) {
        this.presenterModuleProvider = provider;
        this.composableRegistryProvider = provider2;
    }

    public static IncentivePresenterContractFactory create(Provider<IncentiveInteractor> provider, Provider<ComposableRegistry> provider2) {
        return new IncentivePresenterContractFactory(provider, provider2);
    }

    /**
     * Callers that already hold both dependencies can use this without providers. The module
     * builds a new result on every call; this class caches nothing.
     */
    public static IncentiveInteractor.IncentiveView presenterContract(IncentiveInteractor incentiveInteractor, ComposableRegistry composableRegistry) {
        return Preconditions.checkNotNullFromProvides(IncentiveModule.presenterContract(incentiveInteractor, composableRegistry));
    }

    @Override
    public IncentiveInteractor.IncentiveView get() {
        return presenterContract(this.presenterModuleProvider.get(), this.composableRegistryProvider.get());
    }
}
