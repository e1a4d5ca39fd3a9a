/*
 * Dagger factory for the ShiftCoreInteractor's View2 contract. Each get fetches a
 * ComposableRegistry and a ShiftCoreInteractor from its providers and passes them to
 * presenterContract, which calls ShiftProviders.presenterContract; nothing is cached.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeaturePresenterContractFactory implements Factory<ShiftCoreInteractor.View2> {
    public final Provider<ComposableRegistry> dependencyProvider;
    public final Provider<ShiftCoreInteractor> viewProvider;

    public FeaturePresenterContractFactory(Provider<ComposableRegistry> dependencyProvider,
                                            Provider<ShiftCoreInteractor> viewProvider) {
        this.dependencyProvider = dependencyProvider;
        this.viewProvider = viewProvider;
    }

    public static FeaturePresenterContractFactory create(
            Provider<ComposableRegistry> dependencyProvider,
            Provider<ShiftCoreInteractor> viewProvider) {
        return new FeaturePresenterContractFactory(dependencyProvider, viewProvider);
    }

    public static ShiftCoreInteractor.View2 presenterContract(
            ComposableRegistry dependency, ShiftCoreInteractor view) {
        // checkNotNullFromProvides throws if ShiftProviders returns null, so get never yields
        // null.
        return Preconditions.checkNotNullFromProvides(
                ShiftProviders.presenterContract(dependency, view));
    }

    @Override
    public ShiftCoreInteractor.View2 get() {
        // Both providers are queried on every call, registry first and then the view.
        return presenterContract(dependencyProvider.get(), viewProvider.get());
    }
}
