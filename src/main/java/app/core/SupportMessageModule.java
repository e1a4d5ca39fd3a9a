package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Module;
import dagger.Provides;

@Module
@StabilityInferred(parameters = 1)
public abstract class SupportMessageModule {
    public static final int $stable = 0;
    public static final Providers Companion = new Providers(null);

    @Module
    public static final class Providers {
        /**
         * Only delegates to the private constructor; Companion is built through it with null.
         */
        public Providers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final SupportMessageInteractor.Presenter presenterContract(ComposableHolders composableHolders, SupportMessageInteractor supportMessageInteractor) {
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(supportMessageInteractor, "supportMessageInteractor");
            // The presenter wraps the holders in an AnimatedComposableContainer and takes its
            // handler from the interactor's state, so that state must exist before the presenter
            // is provided.
            return new PresenterImpl(new AnimatedComposableContainer(composableHolders), supportMessageInteractor.getState().getPresenterHandler());
        }

        private Providers() {
        }

        @Provides
        public final RouterHolder router(SupportMessageComponent component, SupportMessageInteractor interactor, ComposableHolders composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            return new RouterHolder(component, interactor, composableHolders);
        }

        @Provides
        public final StateProducer<SupportMessageUiState, SupportMessageAction> stateProducer(SupportMessageUiState initialState, SupportMessageInteractor interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // initialState seeds the producer, and actions are routed through the interactor.
            return new DefaultStateProducer<>(initialState, new InteractorAction(interactor, 18));
        }

        @Provides
        public final ComposableHolders composableHolders() {
            // Each call builds a new ComposableHolder; with no scope annotation, every injection
            // site gets its own instance.
            return new ComposableHolder();
        }
    }

    @Provides
    public static final ComposableHolders composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final SupportMessageInteractor.Presenter presenterContract(ComposableHolders composableHolders, SupportMessageInteractor supportMessageInteractor) {
        return Companion.presenterContract(composableHolders, supportMessageInteractor);
    }

    @Provides
    public static final RouterHolder router(SupportMessageComponent component, SupportMessageInteractor interactor, ComposableHolders composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateProducer<SupportMessageUiState, SupportMessageAction> stateProducer(SupportMessageUiState supportMessageUiState, SupportMessageInteractor supportMessageInteractor) {
        return Companion.stateProducer(supportMessageUiState, supportMessageInteractor);
    }
}
