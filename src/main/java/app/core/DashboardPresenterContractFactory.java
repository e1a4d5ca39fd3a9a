/*
 * Builds the dashboard's presenter contract: get() pulls a ComposableRegistry and a
 * DashboardInteractor from its two providers and passes them to the static presenterContract,
 * which calls the module and null-checks the result.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardPresenterContractFactory implements Factory<DashboardInteractor.PresenterContract> {
    /**
     * Supplies the ComposableRegistry, the first argument of the module call; presenterProvider
     * supplies the DashboardInteractor.
     */
    public final Provider<ComposableRegistry> contractDependency;
    public final Provider<DashboardInteractor> presenterProvider;

    public DashboardPresenterContractFactory(Provider<ComposableRegistry> provider, Provider<DashboardInteractor> provider2) {
        this.contractDependency = provider;
        this.presenterProvider = provider2;
    }

    /**
     * Equivalent to the constructor; neither one resolves a provider, so nothing is built until
     * get().
     */
    public static DashboardPresenterContractFactory create(Provider<ComposableRegistry> provider, Provider<DashboardInteractor> provider2) {
        return new DashboardPresenterContractFactory(provider, provider2);
    }

    /**
     * The contract comes from DashboardModule.Companion. A null result fails here instead of
     * reaching callers.
     */
    public static DashboardInteractor.PresenterContract presenterContract(ComposableRegistry composableRegistry, DashboardInteractor dashboardInteractor) {
        return Preconditions.checkNotNullFromProvides(DashboardModule.Companion.presenterContract(composableRegistry, dashboardInteractor));
    }

    @Override
    public DashboardInteractor.PresenterContract get() {
        // Both providers are resolved on every call, so this factory adds no caching.
        return presenterContract(this.contractDependency.get(), this.presenterProvider.get());
    }
}
