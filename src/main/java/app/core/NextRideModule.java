/*
 * Declares the Dagger bindings for the next-ride screen. Each static @Provides method forwards to
 * the same method on the single Companion instance, which builds the object: a composable
 * registry, the DialPresenter router, the state store, the view contract and the network API
 * service. The router and the view share one registry only if Dagger passes them the same
 * instance, since composableHolders itself returns a new one on each call.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.units.nextride.network.BalyNetworkNextRideApiService;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;

@Module
@StabilityInferred(parameters = 1)
public abstract class NextRideModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final DialPresenter router(NextRideUnitComponent nextRideComponent, NextRidePresenter interactor,
            ComposableRegistry composableHolders) {
        return Companion.router(nextRideComponent, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<NextRideUiState, ScreenEvent> stateProducer(NextRideUiState initialState,
            NextRidePresenter interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @Provides
    public static final NextRidePresenter.NextRideView presenterContract(ComposableRegistry composableHolders,
            NextRidePresenter interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final BalyNetworkNextRideApiService nextRideApi(ServiceBuilder networkServiceBuilder) {
        return Companion.nextRideApi(networkServiceBuilder);
    }

    @Module
    public static final class Companion {
        // Constructor used by the outer class to create the single instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final DialPresenter router(NextRideUnitComponent nextRideComponent, NextRidePresenter interactor,
                ComposableRegistry composableHolders) {
            return new DialPresenter(nextRideComponent, interactor, composableHolders);
        }

        @Provides
        public final StateStore<NextRideUiState, ScreenEvent> stateProducer(NextRideUiState initialState,
                NextRidePresenter interactor) {
            // The presenter scope is passed as a method reference, so StateProducerImpl reads it
            // from the interactor when it calls the reference, not when the store is built.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public final NextRidePresenter.NextRideView presenterContract(ComposableRegistry composableHolders,
                NextRidePresenter interactor) {
            // interactor.getState() is read here, so the interactor's state store must already be
            // injected when the view contract is provided; the registry is wrapped in an
            // AnimatedComposableContainer before reaching the screen.
            return new NextRideScreen(
                    new AnimatedComposableContainer(composableHolders),
                    interactor.getState().getPresenterHandler());
        }

        @Provides
        public final BalyNetworkNextRideApiService nextRideApi(ServiceBuilder networkServiceBuilder) {
            // The ServiceBuilder creates the API implementation from the interface class.
            return networkServiceBuilder.build(BalyNetworkNextRideApiService.class);
        }

        private Companion() {}
    }
}
