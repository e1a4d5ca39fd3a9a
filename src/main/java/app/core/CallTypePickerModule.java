package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;

@Module
@StabilityInferred(parameters = 1)
public final class CallTypePickerModule {
    public static final int $stable = 0;
    public static final ModuleProviders Companion = new ModuleProviders((ConstructorMarker) null);

    /**
     * Static providers delegate to Companion so Dagger can call them without a module instance.
     */
    @Provides
    public static final ComposableHolders composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final CallTypePickerInteractor.CallTypePickerView presenterContract(ComposableHolders composableHolders, CallTypePickerInteractor callTypePickerInteractor) {
        return Companion.presenterContract(composableHolders, callTypePickerInteractor);
    }

    @Provides
    public static final DialRouter router(CallTypePickerComponent callTypePickerComponent, CallTypePickerInteractor callTypePickerInteractor, ComposableHolders composableHolders) {
        return Companion.router(callTypePickerComponent, callTypePickerInteractor, composableHolders);
    }

    @Provides
    public static final StateStore<CallTypePickerState, CallTypePickerEvent> stateProducer(CallTypePickerState callTypePickerState, CallTypePickerInteractor callTypePickerInteractor) {
        return Companion.stateProducer(callTypePickerState, callTypePickerInteractor);
    }

    @Module
    public static final class ModuleProviders {
        public ModuleProviders(ConstructorMarker marker) {
            this();
        }

        private ModuleProviders() {
        }

        /**
         * Unscoped, so each request without a component scope gets a new ComposableHoldersImpl.
         */
        @Provides
        public final ComposableHolders composableHolders() {
            return new ComposableHoldersImpl();
        }

        /**
         * The presenter handler is read from the interactor's UI state when this is provided, so
         * that state must already exist.
         */
        @Provides
        public final CallTypePickerInteractor.CallTypePickerView presenterContract(ComposableHolders composableHolders, CallTypePickerInteractor callTypePickerInteractor) {
            // Null checks throw at provision time rather than later inside the composable.
            RuntimeChecks.checkNotNullParameter(composableHolders, "composableHolders");
            RuntimeChecks.checkNotNullParameter(callTypePickerInteractor, "interactor");
            // Holders are wrapped in an AnimatedComposableContainer before reaching the view, so
            // the view never holds them directly.
            return new CallTypePickerComposable(new AnimatedComposableContainer(composableHolders), callTypePickerInteractor.getUiState().getPresenterHandler());
        }

        @Provides
        public final DialRouter router(CallTypePickerComponent callTypePickerComponent, CallTypePickerInteractor callTypePickerInteractor, ComposableHolders composableHolders) {
            RuntimeChecks.checkNotNullParameter(callTypePickerComponent, "component");
            RuntimeChecks.checkNotNullParameter(callTypePickerInteractor, "interactor");
            RuntimeChecks.checkNotNullParameter(composableHolders, "composableHolders");
            return new DialRouter(callTypePickerComponent, callTypePickerInteractor, composableHolders);
        }

        /**
         * The initial state is supplied by the graph; the store starts from it and is driven by
         * the interactor.
         */
        @Provides
        public final StateStore<CallTypePickerState, CallTypePickerEvent> stateProducer(CallTypePickerState callTypePickerState, CallTypePickerInteractor callTypePickerInteractor) {
            RuntimeChecks.checkNotNullParameter(callTypePickerState, "initialState");
            RuntimeChecks.checkNotNullParameter(callTypePickerInteractor, "interactor");
            // The 8 is passed through as given; its meaning lives in LegacyState.
            return new StateProducerImpl<>(callTypePickerState, new LegacyState(callTypePickerInteractor, 8));
        }
    }
}
