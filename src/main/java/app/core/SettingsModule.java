/*
 * Dagger module for the settings screen. Each static provider delegates to the singleton
 * Companion, which builds a composable registry, a presenter that wraps that registry, a state
 * store seeded with the initial UI state, and a router. The presenter takes its handler from the
 * interactor's state at the moment it is provided, so the interactor must already have state by
 * then.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class SettingsModule {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion(null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final SettingsInteractor.SettingsView presenterContract(ComposableRegistry composableHolders, SettingsInteractor interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final DisplaySettingsRouter router(SettingsComponent component, SettingsInteractor interactor, ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<SettingUiState, SettingsAction> stateProducer(SettingUiState initialState, SettingsInteractor interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @dagger.Module
    public static final class Companion {
        /**
         * The marker argument is ignored; it only reaches the private constructor so that the
         * instance can be created from outside the class.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * No scope annotation is present here, so each request may create a new
         * ComposableRegistryImpl unless an outer binding scopes it.
         */
        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final SettingsInteractor.SettingsView presenterContract(ComposableRegistry composableHolders, SettingsInteractor interactor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The registry is wrapped in AnimatedComposableContainer, and the handler is read from
            // interactor.getState() once, at provision time.
            return new SettingsPresenter(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }

        @Provides
        public final StateStore<SettingUiState, SettingsAction> stateProducer(SettingUiState initialState, SettingsInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // State starts from the injected initial state and runs in the interactor's presenter scope.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }

        @Provides
        public final DisplaySettingsRouter router(SettingsComponent component, SettingsInteractor interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // Receives the same registry type as the presenter, so the router and the presenter
            // share a holder only if the registry binding yields one instance.
            return new DisplaySettingsRouter(component, interactor, composableHolders);
        }
    }
}
