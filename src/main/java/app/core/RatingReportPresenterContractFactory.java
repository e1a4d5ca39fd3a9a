/*
 * get() resolves both providers and routes them through the static presenterContract. That method
 * needs no factory instance, so it also works with a registry and interactor already in hand.
 * create() only wraps the constructor, and the factory keeps no view between calls.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger factory that builds RatingReportView from the composable registry and
 * RatingReportInteractor.
 */
public final class RatingReportPresenterContractFactory implements dagger.internal.Factory<RatingReportView> {
    public final Provider<ComposableRegistry> composableHoldersProvider;

    /**
     * Supplies the interactor, which the module receives in its presenter parameter.
     */
    public final Provider<RatingReportInteractor> presenterProvider;

    public RatingReportPresenterContractFactory(Provider<ComposableRegistry> composableHoldersProvider,
            Provider<RatingReportInteractor> presenterProvider) {
        this.composableHoldersProvider = composableHoldersProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RatingReportView get() {
        // Both dependencies are fetched fresh on each get().
        return presenterContract(composableHoldersProvider.get(), presenterProvider.get());
    }

    public static RatingReportPresenterContractFactory create(
            Provider<ComposableRegistry> composableHoldersProvider,
            Provider<RatingReportInteractor> presenterProvider) {
        return new RatingReportPresenterContractFactory(composableHoldersProvider, presenterProvider);
    }

    /**
     * The registry goes first and the interactor second, matching the module method's parameter
     * order. A null from the module throws here rather than reaching the screen.
     */
    public static RatingReportView presenterContract(ComposableRegistry composableHolders,
            RatingReportInteractor presenter) {
        // The module result passes through Preconditions.checkNotNullFromProvides before being
        // returned.
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.presenterContract(composableHolders, presenter));
    }
}
