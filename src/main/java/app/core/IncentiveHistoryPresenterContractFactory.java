/*
 * Dagger factory for the incentive-history view contract. get() reads a presenter and a
 * ComposableRegistry from its two providers and passes them to the static presenterContract, which
 * delegates to IncentiveHistoryModule. Each get() asks both providers again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IncentiveHistoryPresenterContractFactory implements Factory<IncentiveHistoryPresenter.IncentiveHistoryView> {
    public final Provider<IncentiveHistoryPresenter> presenterProvider;
    public final Provider<ComposableRegistry> dependencyProvider;

    public IncentiveHistoryPresenterContractFactory(Provider<IncentiveHistoryPresenter> presenterProvider, Provider<ComposableRegistry> dependencyProvider) {
        this.presenterProvider = presenterProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static IncentiveHistoryPresenterContractFactory create(Provider<IncentiveHistoryPresenter> presenterProvider, Provider<ComposableRegistry> dependencyProvider) {
        return new IncentiveHistoryPresenterContractFactory(presenterProvider, dependencyProvider);
    }

    /**
     * Callers that already hold both instances can use this directly without going through the
     * providers.
     */
    public static IncentiveHistoryPresenter.IncentiveHistoryView presenterContract(IncentiveHistoryPresenter presenterProvider, ComposableRegistry dependencyProvider) {
        // checkNotNullFromProvides throws if the module method returns null, so no caller receives
        // a null view.
        return Preconditions.checkNotNullFromProvides(IncentiveHistoryModule.presenterContract(presenterProvider, dependencyProvider));
    }

    @Override
    public IncentiveHistoryPresenter.IncentiveHistoryView get() {
        return presenterContract(presenterProvider.get(), dependencyProvider.get());
    }
}
