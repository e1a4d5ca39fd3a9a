/*
 * Dagger factory that builds a DesiredDestinationButtonView by passing a ComposableRegistry and a
 * DesiredDestinationButtonInteractor to DesiredDestinationModule.presenterContract, and throws if
 * that returns null.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PresenterProviderFactory implements Factory<DesiredDestinationButtonInteractor.DesiredDestinationButtonView> {
    /**
     * holdersProvider supplies the registry argument and presenterProvider supplies the
     * interactor, matching the parameter order of presenterContract.
     */
    public final Provider<ComposableRegistry> holdersProvider;

    public final Provider<DesiredDestinationButtonInteractor> presenterProvider;

    public PresenterProviderFactory(Provider<ComposableRegistry> provider, Provider<DesiredDestinationButtonInteractor> provider2) {
        this.holdersProvider = provider;
        this.presenterProvider = provider2;
    }

    public static PresenterProviderFactory create(Provider<ComposableRegistry> provider, Provider<DesiredDestinationButtonInteractor> provider2) {
        return new PresenterProviderFactory(provider, provider2);
    }

    public static DesiredDestinationButtonInteractor.DesiredDestinationButtonView presenterContract(ComposableRegistry composableRegistry, DesiredDestinationButtonInteractor interactor) {
        return Preconditions.checkNotNullFromProvides(DesiredDestinationModule.presenterContract(composableRegistry, interactor));
    }

    @Override
    public
    DesiredDestinationButtonInteractor.DesiredDestinationButtonView get() {
        // Both providers are queried on every get, so whether each call gets fresh or shared
        // objects depends on how those providers are scoped.
        return presenterContract(this.holdersProvider.get(), this.presenterProvider.get());
    }
}
