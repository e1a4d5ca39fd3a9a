/*
 * A component is created by going from factory() to Impl. Impl wraps its providers in DoubleCheck,
 * so each builds its value once and reuses it for that Impl. router() yields an InCallRouter built
 * with this Impl and the shared registry. Inject(InCallPresenter) then fills the presenter's
 * fields from the same registry and state store, so presenter and router work on one state. The
 * parent is queried at injection time, except for the dakal client, which is fetched on first use.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Builds the in-call component (InCallComponent) from ScreenModule; the registry, state store
 * and router are made once per component. The parent call component supplies the call repository,
 * ride state, navigation flow, dakal client, call bridge collector and audio handler.
 */
public final class InCallComponents {

    private InCallComponents() {
    }

    public static InCallComponent.RouterComponentFactory factory() {
        // The three bound arguments are null-checked before Impl is built, so a missing one fails
        // at create().
        return (presenter, state, callComponent, networkDependencies) -> new Impl(
                Preconditions.checkNotNull(presenter), Preconditions.checkNotNull(state), Preconditions.checkNotNull(callComponent));
    }

    public static final class Impl implements InCallComponent {
        public final CallComponent parent;
        public final Provider<ComposableRegistry> registryProvider;
        public final Provider<StateStore<InCallUiState, UiEvent>> stateProvider;
        public final Provider<InCallRouter> routerProvider;

        public Impl(InCallPresenter presenter, InCallUiState state, CallComponent parent) {
            this.parent = parent;
            this.registryProvider = DoubleCheck.provider((Provider<ComposableRegistry>) ScreenModule::composableHolders);
            this.stateProvider = DoubleCheck.provider((Provider<StateStore<InCallUiState, UiEvent>>) () -> ScreenModule.stateProducer(state, presenter));
            // The router receives this Impl as its component. Its registry comes from the same
            // DoubleCheck provider that the presenter contract uses.
            this.routerProvider = DoubleCheck.provider((Provider<InCallRouter>) () -> ScreenModule.router(this, presenter, registryProvider.get()));
        }

        @Override
        public InCallRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(InCallPresenter presenter) {
            // Each Inject call makes a new CallViewModel from the parent's call repository and
            // ride state provider. checkNotNullFromComponent throws if the parent returns null for
            // either.
            DataProviderMembersInjector.injectDataProvider(presenter, new CallViewModel(
                    Preconditions.checkNotNullFromComponent(parent.callRepository()), Preconditions.checkNotNullFromComponent(parent.rideStateProvider())));
            DataProviderMembersInjector.injectPresenterProvider(presenter, () -> ScreenPresenterContractFactory.presenterContract(registryProvider.get(), presenter));
            CallFragmentMembersInjector.injectUiState(presenter, stateProvider.get());
            CallFragmentMembersInjector.injectNavigationFlow(presenter, Preconditions.checkNotNullFromComponent(parent.navigationFlow()));
            // Lazy: parent.dakal() runs on the first get(), and its result is kept for later
            // calls.
            CallFragmentMembersInjector.injectDakal(presenter, DoubleCheck.lazy((Provider<DakalClient>) () -> Preconditions.checkNotNullFromComponent(parent.dakal())));
            CallFragmentMembersInjector.injectCallBridgeEventCollector(presenter, Preconditions.checkNotNullFromComponent(parent.callBridgeEventCollector()));
            CallFragmentMembersInjector.injectCallAudioHandler(presenter, Preconditions.checkNotNullFromComponent(parent.callAudioDeviceHandler()));
        }

        @Override
        public void Inject(CallViewModel dataProvider) {
        }
    }
}
