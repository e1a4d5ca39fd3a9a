/*
 * Dagger module for the in-call screen, whose static @Provides methods each delegate to the
 * companion that builds the objects. The companion creates a fresh ComposableRegistryImpl and
 * builds the InCallRouter from the component, the presenter and that registry. It builds the
 * CallScreen view by wrapping the registry in an AnimatedComposableContainer and taking the
 * presenter handler from the presenter's UI state. The state store starts from the injected
 * initial state.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public final class ScreenModule {
    public static final int $stable = 0;
    /**
     * The companion is created once through its marker constructor with a null argument, and every
     * static provider uses it.
     */
    public static final ScreenModuleCompanion Companion = new ScreenModuleCompanion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final InCallPresenter.InCallView presenterContract(ComposableRegistry composableRegistry, InCallPresenter inCallPresenter) {
        return Companion.presenterContract(composableRegistry, inCallPresenter);
    }

    @Provides
    public static final InCallRouter router(InCallComponent routerComponent12, InCallPresenter inCallPresenter, ComposableRegistry composableRegistry) {
        return Companion.router(routerComponent12, inCallPresenter, composableRegistry);
    }

    @Provides
    public static final StateStore<InCallUiState, UiEvent> stateProducer(InCallUiState inCallState2, InCallPresenter inCallPresenter) {
        return Companion.stateProducer(inCallState2, inCallPresenter);
    }

    @Module
    public static final class ScreenModuleCompanion {
        private ScreenModuleCompanion() {
        }

        public ScreenModuleCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            // A new registry is created on each call, and nothing is cached here. Whether the view
            // and the router share one registry depends on how the graph scopes this binding.
            return new ComposableRegistryImpl();
        }

        @Provides
        public final InCallPresenter.InCallView presenterContract(ComposableRegistry composableHolders, InCallPresenter interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The presenter handler is read from interactor.getUiState(), so that state must exist
            // when the view is provided.
            return new CallScreen(new AnimatedComposableContainer(composableHolders), interactor.getUiState().getPresenterHandler());
        }

        @Provides
        public final InCallRouter router(InCallComponent component, InCallPresenter interactor, ComposableRegistry composableHolders) {
            // The null checks run first, so the failure names the parameter and does not surface
            // inside InCallRouter.
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            return new InCallRouter(component, interactor, composableHolders);
        }

        @Provides
        public final StateStore<InCallUiState, UiEvent> stateProducer(InCallUiState initialState, InCallPresenter interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The store's scope is supplied through the interactor's getPresenterScope, passed as
            // a method reference instead of a value fetched here.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }
    }
}
