/*
 * Builds the component for the in-call screen. factory() returns a Factory whose create
 * null-checks four arguments and then makes a RouterComponent from the call component, the
 * presenter and the initial UI state. The RouterComponent wraps its providers for the composable
 * registry, the UI state store and the router with LazyWrappers.provider. A separate provider
 * fetches the call controller from the call component on each get. Inject fills an
 * InCallPresenter's fields, taking call-scoped objects from the call component and local ones from
 * these providers.
 */
package app.core;

public final class DaggerInCallComponent {
    private DaggerInCallComponent() {
    }

    public static InCallComponent.RouterComponentFactory factory() {
        return new Factory(0);
    }

    public static final class Factory implements InCallComponent.RouterComponentFactory {
        public Factory(int i) {
            this();
        }

        private Factory() {
        }

        @Override
        public InCallComponent create(InCallPresenter view, InCallState uiState, CallComponent callComponent, NetworkDependencies callDependencies) {
            ProvidesChecks.checkNotNull(view);
            ProvidesChecks.checkNotNull(uiState);
            ProvidesChecks.checkNotNull(callComponent);
            ProvidesChecks.checkNotNull(callDependencies);
            // callDependencies is only null-checked and is not kept; the component receives just
            // the call component, the presenter and the UI state.
            return new RouterComponent(callComponent, view, uiState);
        }
    }

    public static final class RouterComponent implements InCallComponent {
        public final CallComponent callComponent;
        public final app.core.Factory dataProvider;
        public final ScreenPresenterContractFactory presenterFactory;
        public final DakalProvider dakalProvider;
        public final ScopedProvider<InCallRouter> routerProvider;
        public final ScopedProvider<ComposableRegistry> interactorProvider;
        public final ScopedProvider<StateStore<InCallState, UiEvent>> uiStateProvider;

        public RouterComponent(CallComponent callComponent, InCallPresenter view, InCallState uiState) {
            this.callComponent = callComponent;
            // Assigned first, because both the presenter factory and the router factory take it.
            this.interactorProvider = LazyWrappers.provider(ComposableRegistryFactory.create());
            // The presenter is wrapped once and shared by the presenter, UI state and router
            // factories.
            this.dataProvider = InstanceFactory.create(view);
            this.presenterFactory = ScreenPresenterContractFactory.create(interactorProvider, this.dataProvider);
            this.uiStateProvider = LazyWrappers.provider(InCallUiStateFactory.create(InstanceFactory.create(uiState), this.dataProvider));
            this.dakalProvider = new DakalProvider(callComponent);
            // The router factory receives this component itself, so it is created after every
            // other field has been assigned.
            this.routerProvider = LazyWrappers.provider(InCallRouterFactory.create(InstanceFactory.create(this), this.dataProvider, this.interactorProvider));
        }

        @Override 
        public InCallRouter router() {
            return routerProvider.get();
        }

        @Override 
        public void Inject(InCallPresenter injectedClass) {
            // A new CallViewModel is built on every injection from the call component's repository
            // and ride state provider. Each value taken from the call component passes through
            // checkNotNullFromComponent.
            DataProviderMembersInjector.injectDataProvider(injectedClass, new CallViewModel(ProvidesChecks.checkNotNullFromComponent(callComponent.callRepository()), ProvidesChecks.checkNotNullFromComponent(callComponent.rideStateProvider())));
            DataProviderMembersInjector.injectPresenterProvider(injectedClass, presenterFactory);
            // The UI state store is taken from its provider at injection time. The call
            // controller, by contrast, is injected as a lazy wrapper and is fetched only when it
            // is used.
            CallFragmentMembersInjector.injectUiState(injectedClass, uiStateProvider.get());
            CallFragmentMembersInjector.injectNavigationFlow(injectedClass, ProvidesChecks.checkNotNullFromComponent(callComponent.navigationFlow()));
            CallFragmentMembersInjector.injectDakal(injectedClass, LazyWrappers.lazy(dakalProvider));
            CallFragmentMembersInjector.injectCallBridgeEventCollector(injectedClass, ProvidesChecks.checkNotNullFromComponent(callComponent.callBridgeEventCollector()));
            CallFragmentMembersInjector.injectCallAudioHandler(injectedClass, ProvidesChecks.checkNotNullFromComponent(callComponent.callAudioDeviceHandler()));
        }

        /**
         * Left empty: the view model's dependencies reach it through its constructor in the
         * presenter injection above.
         */
        @Override 
        public void Inject(CallViewModel injectedClass) {
        }

        public static final class DakalProvider implements ScopedProvider<CallController> {
            public final CallComponent callComponent;

            public DakalProvider(CallComponent callComponent) {
                this.callComponent = callComponent;
            }

            @Override 
            public CallController get() {
                // Asks the call component again on every get; this provider holds no value of its
                // own.
                return ProvidesChecks.checkNotNullFromComponent(callComponent.dakal());
            }
        }
    }
}
