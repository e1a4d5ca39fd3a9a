/*
 * Dagger factory that builds the in-ride offer view contract by taking a ComposableRegistry and an
 * InRideOfferPresenter from their providers and passing both to
 * InRideOfferModule.presenterContract. The static presenterContract method lets callers use the
 * module directly without a factory instance, and Preconditions turns a null from the module into
 * an error.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InRideOfferPresenterContractFactory implements Factory<InRideOfferPresenter.InRideOfferView> {
    public final Provider<ComposableRegistry> dataSourceProvider;
    public final Provider<InRideOfferPresenter> presenterProvider;

    public InRideOfferPresenterContractFactory(Provider<ComposableRegistry> dataSourceProvider, Provider<InRideOfferPresenter> presenterProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.presenterProvider = presenterProvider;
    }

    public static InRideOfferPresenterContractFactory create(Provider<ComposableRegistry> dataSourceProvider, Provider<InRideOfferPresenter> presenterProvider) {
        return new InRideOfferPresenterContractFactory(dataSourceProvider, presenterProvider);
    }

    public static InRideOfferPresenter.InRideOfferView presenterContract(ComposableRegistry composableRegistry, InRideOfferPresenter inRideOfferPresenter) {
        return Preconditions.checkNotNullFromProvides(InRideOfferModule.presenterContract(composableRegistry, inRideOfferPresenter));
    }

    @Override
    public InRideOfferPresenter.InRideOfferView get() {
        // Both providers are queried on every get call, so whether the same contract comes back
        // depends on how those providers are bound.
        return presenterContract(this.dataSourceProvider.get(), this.presenterProvider.get());
    }
}
