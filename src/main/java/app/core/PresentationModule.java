/*
 * Dagger module for the signup confirm screen. Its static @Provides methods forward to a Providers
 * companion that builds the objects: a composable registry, an animated view container, the view
 * built from the registry and the presenter's handler, the BankAccountScope router built from the
 * component, presenter and registry, and a state store seeded with an initial state and tied to
 * the presenter's scope. None of these methods carries a scope annotation, so each request gets a
 * new instance unless a component scopes it.
 */
package app.core;

import androidx.compose.runtime.internal.StabilityInferred;

import dagger.Provides;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@dagger.Module
@StabilityInferred(parameters = 1)
public abstract class PresentationModule {
    public static final int $stable = 0;
    /**
     * One shared Providers instance, to which every static method forwards.
     */
    public static final Providers Companion = new Providers((DefaultConstructorMarker) null);

    @Provides
    public static final ComposableRegistry composableHolders() {
        return Companion.composableHolders();
    }

    @Provides
    public static final AnimatedViewContainer navigator() {
        return Companion.navigator();
    }

    @Provides
    public static final SignupConfirmPresenter.SignupConfirmView presenterContract(ComposableRegistry composableHolders, SignupConfirmPresenter interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static final BankAccountScope router(SignupConfirmComponent component, SignupConfirmPresenter interactor, ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    @Provides
    public static final StateStore<SignupConfirmUiState, SignupConfirmEvent> stateProducer(SignupConfirmUiState initialState, SignupConfirmPresenter interactor) {
        return Companion.stateProducer(initialState, interactor);
    }

    @dagger.Module
    public static final class Providers {
        private Providers() {
        }

        /**
         * The marker argument is ignored; this constructor only gives outside code a way to reach
         * the private one.
         */
        public Providers(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @Provides
        public final ComposableRegistry composableHolders() {
            return new ComposableRegistryImpl();
        }

        @Provides
        public final AnimatedViewContainer navigator() {
            return new AnimatedViewContainer();
        }

        @Provides
        public final SignupConfirmPresenter.SignupConfirmView presenterContract(ComposableRegistry composableHolders, SignupConfirmPresenter interactor) {
            // These checks throw with the parameter's name when a Java caller passes null.
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The view wraps the registry in an AnimatedComposableContainer and reads the handler
            // from the presenter's current state, so that state must already hold a handler when
            // this binding is resolved.
            return new SignupConfirmView(new AnimatedComposableContainer(composableHolders), interactor.getState().getPresenterHandler());
        }

        @Provides
        public final BankAccountScope router(SignupConfirmComponent component, SignupConfirmPresenter interactor, ComposableRegistry composableHolders) {
            Intrinsics.checkNotNullParameter(component, "component");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            Intrinsics.checkNotNullParameter(composableHolders, "composableHolders");
            // The router takes the same registry instance that the view was given only if the
            // registry binding is scoped; otherwise each gets its own.
            return new BankAccountScope(component, interactor, composableHolders);
        }

        @Provides
        public final StateStore<SignupConfirmUiState, SignupConfirmEvent> stateProducer(SignupConfirmUiState initialState, SignupConfirmPresenter interactor) {
            Intrinsics.checkNotNullParameter(initialState, "initialState");
            Intrinsics.checkNotNullParameter(interactor, "interactor");
            // The scope is passed as a method reference, so the store reads the presenter's scope
            // when it needs it rather than at construction.
            return new StateProducerImpl<>(initialState, interactor::getPresenterScope);
        }
    }
}
