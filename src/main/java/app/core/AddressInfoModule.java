/*
 * Dagger module that builds the address-info screen's state store, screen host, composable
 * registry and router. Each static provider method forwards to the shared Companion instance, and
 * Companion does the actual construction. The screen host wraps the injected registry in an
 * AnimatedComposableContainer and takes the presenter handler from the interactor's current state.
 * The router receives the component, the interactor and a registry. The state store is seeded with
 * the initial state and reads the interactor's presenter scope through a lambda.
 */
package app.core;

import dagger.Provides;

@dagger.Module
@androidx.compose.runtime.internal.StabilityInferred(parameters = 1)
public abstract class AddressInfoModule {
    public static final int $stable = 0;

    @Provides
    public static AddressInfoPresenter.AddressInfoHost presenterContract(ComposableRegistry composableHolders, AddressInfoPresenter interactor) {
        return Companion.presenterContract(composableHolders, interactor);
    }

    @Provides
    public static AddressInfoRouter router(ComponentBase<? super AddressInfoPresenter, ?> component, AddressInfoPresenter interactor, ComposableRegistry composableHolders) {
        return Companion.router(component, interactor, composableHolders);
    }

    /**
     * This is the single instance that every static provider delegates to. Class initialization
     * assigns it before any static provider can run.
     */
    public static final AddressInfoModule.Companion Companion = new AddressInfoModule.Companion();

    @Provides
    public static StateStore<AddressInfoUiState, ContinuationResult> stateProducer(
        AddressInfoUiState initialState,
        AddressInfoPresenter interactor
    ) {
        return Companion.stateProducer(initialState, interactor);
    }

    /**
     * No scope is shown on this binding, so each injection point receives a new
     * ComposableRegistryImpl. The screen and the router do not share one unless a scope is added.
     */
    @Provides public static ComposableRegistry composableHolders() { return Companion.composableHolders(); }

    @dagger.Module
    public static final class Companion {
        /**
         * The constructor is private, so the Companion field above is the only instance.
         */
        private Companion() {}

        @Provides
        public final StateStore<AddressInfoUiState, ContinuationResult> stateProducer(
            AddressInfoUiState initialState,
            AddressInfoPresenter interactor
        ) {
            // The scope is passed as a lambda, so getPresenterScope runs each time the store
            // invokes it rather than once during provisioning.
            return new StateProducerImpl<>(initialState, () -> interactor.getPresenterScope());
        }

        @Provides
        public final ComposableRegistry composableHolders() { return new ComposableRegistryImpl(); }

        @Provides
        public final AddressInfoPresenter.AddressInfoHost presenterContract(
            ComposableRegistry composableHolders,
            AddressInfoPresenter interactor
        ) {
            // getState().getPresenterHandler() is read once at provision time, so the screen keeps
            // the handler that exists at that moment.
            return new SignupAddressScreen(
                new AnimatedComposableContainer(composableHolders),
                interactor.getState().getPresenterHandler()
            );
        }

        @Provides
        public final AddressInfoRouter router(
            ComponentBase<? super AddressInfoPresenter, ?> component,
            AddressInfoPresenter interactor,
            ComposableRegistry composableHolders
        ) {
            return new AddressInfoRouter(component, interactor, composableHolders);
        }
    }
}
