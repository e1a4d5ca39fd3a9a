/*
 * Dagger factory for the ride-history list view contract. get() resolves the composable registry
 * and the RideHistoryListInteractor, then calls SupportRideHistoryListModule.presenterContract and
 * throws if that returns null.
 */
package app.core;

import core.WindowPreferencesApplier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * View of the support ride-history list unit, from SupportRideHistoryListModule.presenterContract.
 * The applier's provider is passed on unresolved.
 */
public final class SupportRideHistoryPresenter implements Factory<RideHistoryListInteractor.RideHistoryListView> {
    public final Provider<ComposableRegistry> holdersProvider;
    public final Provider<RideHistoryListInteractor> interactorProvider;
    /**
     * Unlike the other two providers, this factory never calls this one, so creating the view does
     * not itself build the applier. Whether and when the applier is resolved depends on
     * presenterContract.
     */
    public final Provider<WindowPreferencesApplier> windowPreferencesApplierProvider;

    public SupportRideHistoryPresenter(Provider<ComposableRegistry> holdersProvider, Provider<RideHistoryListInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        this.holdersProvider = holdersProvider;
        this.interactorProvider = interactorProvider;
        this.windowPreferencesApplierProvider = windowPreferencesApplierProvider;
    }

    public static SupportRideHistoryPresenter create(Provider<ComposableRegistry> holdersProvider, Provider<RideHistoryListInteractor> interactorProvider, Provider<WindowPreferencesApplier> windowPreferencesApplierProvider) {
        return new SupportRideHistoryPresenter(holdersProvider, interactorProvider, windowPreferencesApplierProvider);
    }

    @Override
    public RideHistoryListInteractor.RideHistoryListView get() {
        // The registry is resolved first, then the interactor. The applier's provider object
        // itself is passed as the third argument.
        return Preconditions.checkNotNullFromProvides(SupportRideHistoryListModule.presenterContract(holdersProvider.get(), interactorProvider.get(), windowPreferencesApplierProvider));
    }
}
