/*
 * Dagger factory for RatingInteractor.RatingView. get pulls a ComposableRegistry and a
 * RatingInteractor from their providers and passes both to
 * ComposableHoldersModule.presenterContract. checkNotNullFromProvides throws if that method
 * returns null. The static presenterContract does the same work when the dependencies are already
 * at hand.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterContractProvider implements Factory<RatingInteractor.RatingView> {
    public final Provider<ComposableRegistry> composableHoldersProvider;
    public final Provider<RatingInteractor> presenterProvider;

    public PresenterContractProvider(Provider<ComposableRegistry> composableHolders, Provider<RatingInteractor> presenter) {
        this.composableHoldersProvider = composableHolders;
        this.presenterProvider = presenter;
    }

    @Override // javax.inject.Provider
    public RatingInteractor.RatingView get() {
        // Both providers are queried on every get, so whether the same objects come back depends
        // on how those providers are scoped.
        return presenterContract(this.composableHoldersProvider.get(), this.presenterProvider.get());
    }

    public static PresenterContractProvider create(Provider<ComposableRegistry> composableHolders, Provider<RatingInteractor> presenter) {
        return new PresenterContractProvider(composableHolders, presenter);
    }

    public static RatingInteractor.RatingView presenterContract(ComposableRegistry composableHolders, RatingInteractor presenter) {
        return Preconditions.checkNotNullFromProvides(ComposableHoldersModule.presenterContract(composableHolders, presenter));
    }
}
