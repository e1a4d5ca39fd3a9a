/*
 * Dagger factory for the main view contract: each get pulls a registry and an interactor from
 * their providers and hands them to the module's presenterContract method, then requires that the
 * result is not null.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DesiredDestinationMainPresenterContractFactory implements Factory<DesiredDestinationMainInteractor.MainViewContract> {

    public final Provider<ComposableRegistry> tuProvider;
    public final Provider<DesiredDestinationMainInteractor> presenterProvider;

    public DesiredDestinationMainPresenterContractFactory(Provider<ComposableRegistry> tuProvider, Provider<DesiredDestinationMainInteractor> presenterProvider) {
        this.tuProvider = tuProvider;
        this.presenterProvider = presenterProvider;
    }

    public static DesiredDestinationMainPresenterContractFactory create(Provider<ComposableRegistry> tuProvider, Provider<DesiredDestinationMainInteractor> presenterProvider) {
        return new DesiredDestinationMainPresenterContractFactory(tuProvider, presenterProvider);
    }

    public static DesiredDestinationMainInteractor.MainViewContract presenterContract(ComposableRegistry tu, DesiredDestinationMainInteractor interactor) {
        // If the module method returns null, Preconditions throws instead of letting the null
        // reach the graph.
        return Preconditions.checkNotNullFromProvides(ApiModule.presenterContract(tu, interactor));
    }

    @Override
    public DesiredDestinationMainInteractor.MainViewContract get() {
        // Both providers are asked again on every call, and nothing is cached here.
        return presenterContract(tuProvider.get(), presenterProvider.get());
    }
}
