/*
 * Dagger module for the offer unit. Each static @Provides method forwards to the same-named method
 * on the Companion Providers instance, which does the work. The API services are built from
 * ServiceBuilder. The presenter and router each take a ComposableRegistry, and the state store is
 * built from the initial UI state and the interactor. The presenter also reads a handler from the
 * interactor's state at provision time.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.ride.units.offer.network.BalyNetworkBikerOfferApiService;
import cab.snapp.driver.ride.units.offer.network.BalyNetworkOfferApiService;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public abstract class OfferModule {
    /**
     * Compose stability marker read by the Compose compiler runtime, not by this module's code.
     */
    public static final int $stable = 0;

    /**
     * Single Providers instance shared by all the static forwarding methods. The marker argument
     * only selects the public constructor.
     */
    public static final OfferModule.Providers Companion = new OfferModule.Providers((DefaultConstructorMarker)null);

    @Provides
    public static final BalyNetworkBikerOfferApiService bikerOfferApi(ServiceBuilder networkServiceBuilder) {
        return Companion.bikerOfferApi(networkServiceBuilder);
    }

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final BalyNetworkOfferApiService offerApi(ServiceBuilder networkServiceBuilder) {
        return Companion.offerApi(networkServiceBuilder);
    }

    @Provides
    public static final OfferInteractor.OfferPresenter presenterContract(ComposableRegistry composableHolders, OfferInteractor interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final OfferRouter router(OfferUnitComponent component, OfferInteractor interactor, ComposableRegistry composableHolders, OpenAppApi openAppApi) {
        return Companion.router(component, interactor, composableHolders, openAppApi);
    }

    @Provides
    public static final StateStore<OfferUiState, OfferEvent> stateProducer(OfferUiState initialState, OfferInteractor interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @Module
    public static final class Providers {
        private Providers() {
        }

        /**
         * Public entry that only delegates to the private constructor. The marker parameter is not
         * used.
         */
        public Providers(final DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Provides
        public final BalyNetworkOfferApiService offerApi(final ServiceBuilder networkServiceBuilder) {
            Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
            // ServiceBuilder creates the API implementation from the service interface class, and
            // the biker variant does the same with its own interface.
            return networkServiceBuilder.build(BalyNetworkOfferApiService.class);
        }

        @Provides
        public final BalyNetworkBikerOfferApiService bikerOfferApi(final ServiceBuilder networkServiceBuilder) {
            Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
            return networkServiceBuilder.build(BalyNetworkBikerOfferApiService.class);
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // There is no scope annotation here, so every injection point that asks for
            // ComposableRegistry gets its own new instance.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final StateStore<OfferUiState, OfferEvent> stateProducer(final OfferUiState initialState, final OfferInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // Passes getPresenterScope as a method reference, so the scope is looked up when the
            // state producer calls it, not when this provider runs.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }

        @Provides
        public final OfferRouter router(
            final OfferUnitComponent component,
            final OfferInteractor interactor,
            final ComposableRegistry composableHolders,
            final OpenAppApi openAppApi
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(openAppApi, "openAppApi");
            // The router gets the same ComposableRegistry instance that was injected here, which
            // may differ from the one given to the presenter.
            return new OfferRouter(component, interactor, composableHolders, openAppApi);
        }

        @Provides
        public final OfferInteractor.OfferPresenter presenterContract(final ComposableRegistry composableHolders, final OfferInteractor interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The registry is wrapped in an AnimatedComposableContainer for the presenter. Reading
            // getState().getPresenterHandler() here means the interactor's state must already be
            // available when the presenter is provided.
            return new OfferPresenter(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }
    }
}
