/*
 * Dagger module for the desired-destination button feature. It supplies the composable registry,
 * the network API service, the view, the router and the state store. Each static @Provides method
 * on the module delegates to the single Companion instance, which holds the construction logic.
 * The registry type is a parameter of both the view and the router providers, and the interactor
 * is needed by the view, router and state-store providers.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.desireddestination.units.button.network.BalyNetworkDesiredDestinationButtonApiService;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Dagger module that provides dependencies for the Desired Destination feature.
// This module:
// - Provides network API services
// - Provides composable registry for compose screens
// - Provides router for navigation
// - Provides presenter and state producer
@Module
@StabilityInferred(parameters = 1)
abstract public class DesiredDestinationModule {
    public static final int $stable = 0;
    /**
     * Created through the marker-taking constructor with null, which only forwards to the private
     * no-argument constructor.
     */
    public static final Companion Companion = new Companion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final BalyNetworkDesiredDestinationButtonApiService desiredDestinationButtonApi(ServiceBuilder networkServiceBuilder) {
        return Companion.desiredDestinationButtonApi(networkServiceBuilder);
    }

    @Provides
    public static final DesiredDestinationButtonInteractor.DesiredDestinationButtonView presenterContract(ComposableRegistry composableHolders, DesiredDestinationButtonInteractor interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final DesiredDestinationButtonRouter router(DesiredDestinationComponent component, DesiredDestinationButtonInteractor interactor, ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState> stateProducer(
        DesiredDestinationButtonUiState initialState, DesiredDestinationButtonInteractor interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @Module

    public static final class Companion {
        /**
         * Exists only so the outer class can build the Companion. The marker value is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Provides registry for compose screen components used in the desired destination feature.
        @Provides
        public final ComposableRegistry composableHolders() {
            // Returns a new ComposableRegistryImpl on every call. Whether instances are shared is
            // left to the component's scoping.
            return new ComposableRegistryImpl();
        }

        // Builds and provides API service for desired destination-specific network operations.
        @Provides
        public final BalyNetworkDesiredDestinationButtonApiService desiredDestinationButtonApi(ServiceBuilder networkServiceBuilder) {
            // Throws, naming the parameter, when Dagger or a direct caller passes null. The same
            // check guards each provider below.
            Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
            // Asks the injected service builder for an implementation of the API interface
            // identified by its class object.
            return networkServiceBuilder.build(BalyNetworkDesiredDestinationButtonApiService.class);
        }

        // Provides presenter view implementation for the desired destination screen.
        @Provides
        public final DesiredDestinationButtonInteractor.DesiredDestinationButtonView presenterContract(ComposableRegistry composableHolders, DesiredDestinationButtonInteractor interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Wraps the registry in an AnimatedComposableContainer and reads the presenter handler
            // from the interactor's UI state right now. That UI state must therefore already be
            // available when the view is provided.
            return new DesiredDestinationScreen(new AnimatedComposableContainer(composableHolders), interactor.getUiState().getPresenterHandler());
        }

        // Creates router for managing navigation within desired destination feature.
        @Provides
        public final DesiredDestinationButtonRouter router(DesiredDestinationComponent component, DesiredDestinationButtonInteractor interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // The router receives the same three collaborators it was given, with no further
            // wiring.
            return new DesiredDestinationButtonRouter(component, interactor, composableHolders);
        }

        @Provides
        public final StateStore<DesiredDestinationButtonUiState, DesiredDestinationUiState> stateProducer(
            DesiredDestinationButtonUiState initialState, DesiredDestinationButtonInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Starts from the injected initial state and works in the interactor's presenter
            // scope.
            return StateProducerKt.StateProducer(initialState, interactor::getPresenterScope);
        }

        private Companion() {}
    }
}
