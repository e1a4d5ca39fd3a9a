package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.units.nextride.network.BalyNetworkNextRideApiService;

import dagger.Module;
import dagger.Provides;

/**
 * Dagger module whose static provider methods forward to the Companion instance, so Dagger can
 * call them without an instance of this abstract class.
 */
@Module
@StabilityInferred(parameters = 1)
public abstract class NextRideModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @Provides
    public static final ComposableHolders composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final DialPresenter router(NextRideComponent nextRideComponent, NextRideInteractor interactor,
            ComposableHolders composableHolders) {
        return Companion.router(nextRideComponent, interactor, composableHolders);
    }

    @Provides
    public static final StateProducer<NextRideUiState, ScreenEvent> stateProducer(NextRideUiState initialState,
            NextRideInteractor interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @Provides
    public static final NextRideInteractor.NextRideView presenterContract(ComposableHolders composableHolders,
            NextRideInteractor interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final BalyNetworkNextRideApiService nextRideApi(NetworkServiceBuilder networkServiceBuilder) {
        return Companion.nextRideApi(networkServiceBuilder);
    }

    @Module
    public static final class Companion {
        // Constructor used by the outer class to create the single instance.
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @Provides
        public final ComposableHolders composableHolders() {
            return new ComposableHoldersImpl();
        }

        @Provides
        public final DialPresenter router(NextRideComponent nextRideComponent, NextRideInteractor interactor,
                ComposableHolders composableHolders) {
            return new DialPresenter(nextRideComponent, interactor, composableHolders);
        }

        @Provides
        public final StateProducer<NextRideUiState, ScreenEvent> stateProducer(NextRideUiState initialState,
                NextRideInteractor interactor) {
            // Events from the screen go to the interactor through this handler; the initial UI
            // state comes from the component graph.
            return new StateProducerImpl<>(initialState, new InteractorEventHandler(interactor, 16));
        }

        @Provides
        public final NextRideInteractor.NextRideView presenterContract(ComposableHolders composableHolders,
                NextRideInteractor interactor) {
            // The presenter handler is read from the interactor's state when the view is provided,
            // so that state must already exist here.
            return new NextRideScreen(
                    new AnimatedComposableContainer(composableHolders),
                    interactor.getState().getPresenterHandler());
        }

        @Provides
        public final BalyNetworkNextRideApiService nextRideApi(NetworkServiceBuilder networkServiceBuilder) {
            // The builder creates the API client from the interface.
            return networkServiceBuilder.build(BalyNetworkNextRideApiService.class);
        }

        private Companion() {}
    }
}
