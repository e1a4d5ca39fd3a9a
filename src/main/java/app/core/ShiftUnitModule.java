/*
 * Declares Dagger provider methods for the shift main screen. The static methods on the module
 * forward to a companion instance that does the actual construction. The companion builds the
 * composable registry, the screen view that renders it, a router holder combining component,
 * presenter and registry, the network API service, and a state store that runs in the presenter's
 * scope. Each companion method with parameters rejects null arguments before building anything.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import cab.snapp.driver.shift.units.main.network.BalyNetworkShiftMainApiService;

import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class ShiftUnitModule {

    public static final int $stable = 0;
    /**
     * This is the single companion that every static provider delegates to. The null argument only
     * selects the marker constructor.
     */
    public static final ShiftUnitModuleCompanion Companion = new ShiftUnitModuleCompanion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        // Each call yields a new registry, because the companion constructs one every time.
        return Companion.composableHolders();
    }

    @Provides
    public static final ShiftMainPresenter.ShiftMainScreen presenterContract(final ComposableRegistry composableHolders,
                                                                             final ShiftMainPresenter interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final ComponentInteractorHolder router(
            final ComponentBase<? super ShiftMainPresenter, ?> component,
            final ShiftMainPresenter interactor,
            final ComposableRegistry composableHolders
    ) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final BalyNetworkShiftMainApiService shiftMainApiServiceProvider(final ServiceBuilder networkServiceBuilder) {
        return Companion.shiftMainApiServiceProvider(networkServiceBuilder);
    }

    @Provides
    public static final StateStore<ShiftMainUiState, ShiftMainUiEvent> stateProducer(final ShiftMainUiState initialState, final ShiftMainPresenter interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @dagger.Module
    public static final class ShiftUnitModuleCompanion {

        public ShiftUnitModuleCompanion(final DefaultConstructorMarker marker) {
            this();
        }

        @Provides
        public final BalyNetworkShiftMainApiService shiftMainApiServiceProvider(final ServiceBuilder networkServiceBuilder) {
            Intrinsics.checkNotNullParameter(networkServiceBuilder, "networkServiceBuilder");
            // Creation of the API service is delegated to the injected builder, keyed by the
            // interface class.
            return networkServiceBuilder.build(BalyNetworkShiftMainApiService.class);
        }

        @Provides
        public final StateStore<ShiftMainUiState, ShiftMainUiEvent> stateProducer(final ShiftMainUiState initialState, final ShiftMainPresenter interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // The store runs its work in this interactor's presenter scope.
            return new StateProducerImpl<>(
                    initialState,
                    interactor::getPresenterScope
            );
        }

        @Provides
        public final ComponentInteractorHolder router(
                final ComponentBase<? super ShiftMainPresenter, ?> component,
                final ShiftMainPresenter interactor,
                final ComposableRegistry composableHolders
        ) {
            // Any null argument throws here, before the holder is built.
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            return new ComponentInteractorHolder(
                    component,
                    interactor,
                    composableHolders
            );
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // Each call of this method returns a new ComposableRegistryImpl.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final ShiftMainPresenter.ShiftMainScreen presenterContract(final ComposableRegistry composableHolders,
                                                                          final ShiftMainPresenter interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");

            // The view wraps the registry in an animated container and takes its handler from the
            // presenter's UI state, so that state must already be available when this provider
            // runs.
            return new ShiftScreenView(
                    new AnimatedComposableContainer(composableHolders),
                    interactor.getUiState().getPresenterHandler()
            );

        }

        /**
         * Reached only through the marker constructor.
         */
        private ShiftUnitModuleCompanion() {
        }
    }
}
