/*
 * Supplies the Dagger bindings for the desired-destination main unit: a network API service, a
 * composable registry, a view contract, a router and a state store. Each static method on the
 * outer module forwards to the matching method on the single Companion instance, which holds the
 * real construction logic. The registry from composableHolders is a parameter of both
 * presenterContract and router. The interactor feeds the view contract, the router and the state
 * store.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.desireddestination.units.main.network.BalyNetworkDesiredDestinationMainApiService;

import dagger.Provides;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class ApiModule {
    public static final int $stable = 0;
    /**
     * The one Companion instance keeps no fields, so the static providers that forward to it share
     * no state through it.
     */
    public static final Providers Companion = new Providers(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final BalyNetworkDesiredDestinationMainApiService desiredDestinationMainApi(ServiceBuilder w) {
        return Companion.desiredDestinationMainApi(w);
    }

    @Provides
    public static final DesiredDestinationMainInteractor.MainViewContract presenterContract(ComposableRegistry tu, DesiredDestinationMainInteractor n) {
        return Companion.presenterContract(tu, n);
    }

    @Provides
    public static final DesiredDestinationMainRouter router(DesiredDestinationMainUnitComponent n, DesiredDestinationMainInteractor n2, ComposableRegistry tu) {
        return Companion.router(n, n2, tu);
    }

    @Provides
    public static final StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent> stateProducer(DesiredDestinationMainUiState cn, DesiredDestinationMainInteractor n) {
        return Companion.stateProducer(cn, n);
    }

    @dagger.Module
    public static final class Providers {
        /**
         * This constructor only forwards to the private one and ignores its marker argument, which
         * is passed null when Companion is created.
         */
        public Providers(DefaultConstructorMarker dk) {
            this();
        }

        private Providers() {
        }

        @Provides
        public final StateStore<DesiredDestinationMainUiState, FavoritePlaceEvent> stateProducer(DesiredDestinationMainUiState initialState, DesiredDestinationMainInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The lambda calls interactor.getPresenterScope() each time the producer invokes it,
            // not when the store is built, so the scope does not have to exist at provision time.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }

        @Provides
        public final BalyNetworkDesiredDestinationMainApiService desiredDestinationMainApi(ServiceBuilder networkServiceBuilder) {
            Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
            // The service interface class is passed to build, and the implementation it returns is
            // whatever networkServiceBuilder creates for that interface.
            return networkServiceBuilder.build(BalyNetworkDesiredDestinationMainApiService.class);
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // A new ComposableRegistryImpl is made on each call. presenterContract and router take
            // the registry as a parameter, so they share one only if the binding is scoped.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final DesiredDestinationMainInteractor.MainViewContract presenterContract(ComposableRegistry composableHolders, DesiredDestinationMainInteractor interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The registry is wrapped in an AnimatedComposableContainer, and the presenter handler
            // is read from the interactor's UI state right now, so getUiState() must already
            // return a usable state when this binding is provided.
            return new DesiredDestinationScreenView(new AnimatedComposableContainer(composableHolders), interactor.getUiState().getPresenterHandler());
        }

        @Provides
        public final DesiredDestinationMainRouter router(DesiredDestinationMainUnitComponent component, DesiredDestinationMainInteractor interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // The router gets a ComposableRegistry parameter of the same type that
            // presenterContract wraps.
            return new DesiredDestinationMainRouter(component, interactor, composableHolders);
        }
    }
}
