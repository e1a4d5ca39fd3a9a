/*
 * Dagger module that supplies a composable registry, view callbacks, a router and a state store
 * for the ride details screen. Each static provider on the outer class forwards to the method of
 * the same name on the shared BanningProviders instance, which builds the object. The view
 * callbacks and the router both take a ComposableRegistry. The view is also given the presenter
 * handler read from the interactor's state.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class BanningModule {
    public static final int $stable = 0;
    /**
     * The null marker selects the public constructor, which only delegates to the private
     * no-argument one.
     */
    public static final BanningProviders Companion = new BanningProviders(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final RideHistoryDetailsComposables.ComposeViewCallbacks presenterContract(ComposableRegistry composableHolders, RideHistoryDetailsComposables interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final RideDetailsRouter router(RideDetailsComponent component, RideHistoryDetailsComposables interactor, ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<RideDetailsUiState, EmptyState> stateProducer(RideDetailsUiState initialState, RideHistoryDetailsComposables interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @dagger.Module
    public static final class BanningProviders {
        /**
         * The marker argument is ignored; it only lets code outside the class reach the private
         * constructor.
         */
        public BanningProviders(DefaultConstructorMarker marker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // Each call builds a fresh registry, and no scope annotation appears on this provider.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final RideHistoryDetailsComposables.ComposeViewCallbacks presenterContract(ComposableRegistry composableHolders, RideHistoryDetailsComposables interactor) {
            // checkNotNullParameter throws at once, naming the parameter, so a missing dependency
            // fails here and not later inside the view.
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The presenter handler is read from the interactor's state when this provider runs,
            // so it must already be set by then.
            return new RideHistoryDetailsView(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }

        private BanningProviders() {
        }

        @Provides
        public final StateStore<RideDetailsUiState, EmptyState> stateProducer(RideDetailsUiState initialState, RideHistoryDetailsComposables interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The scope is passed as a lambda, so the producer reads it from the interactor each
            // time it asks, not once at construction.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }

        @Provides
        public final RideDetailsRouter router(RideDetailsComponent component, RideHistoryDetailsComposables interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            return new RideDetailsRouter(component, interactor, composableHolders);
        }
    }
}
