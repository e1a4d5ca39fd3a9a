package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the top-up view contract. It combines a ComposableRegistry and a
 * TopUpPresenter through TopUpProviders.presenterContract, and rejects a null result.
 */
public final class TopUpPresenterContractFactory implements Factory<TopUpPresenter.TopUpViewContract> {
    public final Provider<TopUpPresenter> topUpPresenterProvider;
    public final Provider<ComposableRegistry> composableRegistryProvider;

    /**
     * The registry provider comes first and the presenter provider second, matching the order of
     * the parameters in create and presenterContract.
     */
    public TopUpPresenterContractFactory(Provider<ComposableRegistry> provider, Provider<TopUpPresenter> provider2) {
        this.composableRegistryProvider = provider;
        this.topUpPresenterProvider = provider2;
    }

    public static TopUpPresenterContractFactory create(Provider<ComposableRegistry> provider, Provider<TopUpPresenter> provider2) {
        return new TopUpPresenterContractFactory(provider, provider2);
    }

    public static TopUpPresenter.TopUpViewContract presenterContract(ComposableRegistry composableRegistry, TopUpPresenter topUpPresenter) {
        return Preconditions.checkNotNullFromProvides(TopUpProviders.presenterContract(composableRegistry, topUpPresenter));
    }

    public final TopUpPresenter.TopUpViewContract get() {
        // Both providers are queried on every get call before the contract is built.
        return presenterContract(this.composableRegistryProvider.get(), this.topUpPresenterProvider.get());
    }
}
