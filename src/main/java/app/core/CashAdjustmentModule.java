/*
 * Dagger module that provides the in-app web view screen's parts: a composable registry, a
 * presenter bound to the InAppWebViewRouter contract, the InAppWebViewView, and a state store
 * seeded with an initial UI state. Each static provider forwards to the matching method on
 * ModuleCompanion, which holds the construction code. The presenter wraps the registry in an
 * AnimatedComposableContainer and takes its presenter handler from the interactor's state, while
 * the view receives the registry directly. The state store gets the interactor's presenter scope
 * through a supplier, so the scope is looked up when the store asks for it rather than at
 * provision time.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;
import kotlin.jvm.internal.Intrinsics;

@Module
@StabilityInferred(parameters = 1)
public abstract class CashAdjustmentModule {
    public static final int $stable = 0;
    public static final ModuleCompanion Companion = new ModuleCompanion();

    @Module
    public static final class ModuleCompanion {
        private ModuleCompanion() {
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final InAppWebViewInteractor.InAppWebViewRouter presenterContract(
                ComposableRegistry composableHolders,
                InAppWebViewInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The handler comes from the interactor's current state, so the interactor must
            // already hold that state when Dagger resolves this binding.
            return new InAppWebViewPresenter(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }

        @Provides
        public final InAppWebViewView router(
                InAppWebViewComponent component,
                InAppWebViewInteractor interactor,
                ComposableRegistry composableHolders
        ) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // Receives the same ComposableRegistry binding as the presenter, so both share one
            // instance per resolution.
            return new InAppWebViewView(component, interactor, composableHolders);
        }

        @Provides
        public final StateStore<InAppWebViewUIState, InAppWebViewEvent> stateProducer(
                InAppWebViewUIState initialState,
                InAppWebViewInteractor interactor
        ) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The lambda delays the getPresenterScope call until the store needs it, so a scope
            // created after provision is still seen.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }
    }

    /**
     * These are the static entry points Dagger calls. Each one delegates to Companion, so changes
     * to construction belong in ModuleCompanion.
     */
    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final InAppWebViewInteractor.InAppWebViewRouter presenterContract(
            ComposableRegistry composableHolders,
            InAppWebViewInteractor interactor
    ) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final InAppWebViewView router(
            InAppWebViewComponent component,
            InAppWebViewInteractor interactor,
            ComposableRegistry composableHolders
    ) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<InAppWebViewUIState, InAppWebViewEvent> stateProducer(
            InAppWebViewUIState initialState,
            InAppWebViewInteractor interactor
    ) {
        return Companion.stateProducer(initialState, interactor);
    }
}
