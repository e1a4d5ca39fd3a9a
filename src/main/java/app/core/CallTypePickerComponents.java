/*
 * factory() null-checks the interactor, state and parent and builds an Impl. Impl wraps the
 * registry, state store and router provisions of CallTypePickerModule in DoubleCheck, so each is
 * created on first get() and then reused. Inject fills the interactor's data provider, presenter
 * provider, navigation flow and UI state from the parent and these cached providers.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Builds the call type picker component from CallTypePickerModule. The registry, state store and
 * router are made once per component.
 */
public final class CallTypePickerComponents {

    private CallTypePickerComponents() {
    }

    public static CallTypePickerComponent.Factory factory() {
        return (interactor, state, parentDependency) -> new Impl(
                Preconditions.checkNotNull(interactor), Preconditions.checkNotNull(state), Preconditions.checkNotNull(parentDependency));
    }

    public static final class Impl implements CallTypePickerComponent {
        public final CallTypePickerParentDependency parent;
        public final Provider<ComposableRegistry> registryProvider;
        public final Provider<StateStore<CallTypePickerState, CallTypePickerUiEvent>> stateProvider;
        public final Provider<DialRouter> routerProvider;

        public Impl(CallTypePickerInteractor interactor, CallTypePickerState state, CallTypePickerParentDependency parent) {
            this.parent = parent;
            this.registryProvider = DoubleCheck.provider((Provider<ComposableRegistry>) CallTypePickerModule::composableHolders);
            // The state store and router lambdas capture the interactor and state given to this
            // Impl, so they belong to this component instance only.
            this.stateProvider = DoubleCheck.provider((Provider<StateStore<CallTypePickerState, CallTypePickerUiEvent>>) () -> CallTypePickerModule.stateProducer(state, interactor));
            // The router receives this component and the cached registry. That registry is the
            // same instance the presenter lambda in Inject passes to the view.
            this.routerProvider = DoubleCheck.provider((Provider<DialRouter>) () -> CallTypePickerModule.router(this, interactor, registryProvider.get()));
        }

        @Override
        public DialRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(CallTypePickerInteractor interactor) {
            DataProviderMembersInjector.injectDataProvider(interactor, new CallTypePickerDependencies(Preconditions.checkNotNullFromComponent(parent.callRepository())));
            // Passed as a lambda, so presenterContract is called again on each invocation, always
            // with the one cached registry.
            DataProviderMembersInjector.injectPresenterProvider(interactor, () -> CallTypePickerPresenterContractFactory.presenterContract(registryProvider.get(), interactor));
            interactor.navigationFlow = Preconditions.checkNotNullFromComponent(parent.navigationFlow());
            // Repeated Inject calls hand out the same DoubleCheck store rather than creating a new
            // one.
            interactor.uiState = stateProvider.get();
        }
    }
}
