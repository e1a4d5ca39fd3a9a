/*
 * Dagger module for the order details screen. Its static provider methods forward to a companion
 * PresenterModuleProviders instance, which builds the composable registry, the compose view used
 * as the interactor listener, the view model and the state producer. The registry feeds both the
 * listener's AnimatedComposableContainer and the view model. No scope annotation appears on these
 * methods, and each composableHolders call creates a new ComposableRegistryImpl.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class OrderDetailsModule {
    public static final int $stable = 0;

    /**
     * The companion is built through the marker constructor because the no-argument constructor is
     * private.
     */
    public static final OrderDetailsModule.PresenterModuleProviders Companion = new OrderDetailsModule.PresenterModuleProviders(null);

    @Provides
    public static final ComposableRegistry composableHolders() { return Companion.composableHolders(); }

    @Provides
    public static final OrderDetailsInteractor.Listener presenterContract(
        ComposableRegistry composableHolders, OrderDetailsInteractor interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final OrderDetailsViewModel router(
        ComponentBase<? super OrderDetailsInteractor, ?> component, OrderDetailsInteractor interactor, ComposableRegistry composableHolders
    ) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<OrderDetailsUiState, SupportScreenState> stateProducer(
        OrderDetailsUiState initialState, OrderDetailsInteractor interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @dagger.Module
    public static final class PresenterModuleProviders {
        private PresenterModuleProviders() {
        }

        /**
         * Only forwards to the private constructor; the marker argument is ignored.
         */
        public PresenterModuleProviders(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final OrderDetailsInteractor.Listener presenterContract(
            ComposableRegistry composableHolders, OrderDetailsInteractor interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // interactor.getState().getPresenterHandler() is read at provision time, so the
            // interactor's state must already be non-null when Dagger builds the listener.
            return new OrderDetailsComposeView(
                new AnimatedComposableContainer(composableHolders),
                interactor.getState().getPresenterHandler());
        }

        @Provides
        public final OrderDetailsViewModel router(
            ComponentBase<? super OrderDetailsInteractor, ?> component, OrderDetailsInteractor interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // The three arguments are null-checked first, so a null throws before the view model
            // is built.
            return new OrderDetailsViewModel(component, interactor, composableHolders);
        }

        @Provides
        public final StateStore<OrderDetailsUiState, SupportScreenState> stateProducer(
            OrderDetailsUiState initialState, OrderDetailsInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The presenter scope is read lazily: the lambda calls getPresenterScope whenever
            // StateProducerImpl invokes it, not when this provider runs.
            return new StateProducerImpl<>(
                initialState,
                () -> interactor.getPresenterScope());
        }
    }
}
