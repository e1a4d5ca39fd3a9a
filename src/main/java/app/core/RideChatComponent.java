package app.core;

public final class RideChatComponent {

    private RideChatComponent() {
    }

    public static ChatComponent.Factory factory() {
        return new RideChatComponentFactory(0);
    }

    public static final class RideChatComponentFactory implements ChatComponent.Factory {

        public RideChatComponentFactory(int unused) {
            this();
        }

        @Override
        public ChatComponent create(
                RideChatPresenter rideChatPresenter,
                RideChatState uiState,
                RideDependencies2 dependencies,
                NetworkDependencies2 networkDependencies
        ) {
            Preconditions.checkNotNull(rideChatPresenter);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(networkDependencies);
            // networkDependencies must be non-null but is not passed to the component.
            return new RideChatComponentImpl(dependencies, rideChatPresenter, uiState);
        }

        private RideChatComponentFactory() {
        }

    }


    public static final class RideChatComponentImpl implements ChatComponent {

        public final RideDependencies2 parentComponent;

        public final app.core.Factory chatInstance;
        public final ScopedProvider<InteractorComponent5> routerProvider;
        public final PanelPresenterContractFactory presenterProvider;
        public final ScopedProvider<StateStore<RideChatState, RestrictedAppsEvent>> uiStateProvider;
        public final ScopedProvider<ComposableRegistry> composableHoldersProvider;
        public final ScopedProvider<SharedEventFlow<String>> sendButtonClickProvider;
        public final ScopedProvider<SharedEventFlow<Pair2<Integer, String>>> messagePredefineItemClickProvider;

        public RideChatComponentImpl(
                RideDependencies2 dependencies,
                RideChatPresenter interactor,
                RideChatState initialState
        ) {
            parentComponent = dependencies;

            // Built first, because both presenterProvider and routerProvider take it.
            this.composableHoldersProvider = DoubleCheck.provider(ComposableHoldersProvider4.create());
            this.chatInstance = InstanceFactory2.create(interactor);
            this.presenterProvider = PanelPresenterContractFactory.create(composableHoldersProvider, chatInstance);
            this.messagePredefineItemClickProvider = DoubleCheck.provider(MessagePredefineItemClickFactory.create());

            this.sendButtonClickProvider = DoubleCheck.provider(SendButtonClickFactory.create());

            this.uiStateProvider = DoubleCheck.provider(RideChatStateProducerFactory.create(InstanceFactory2.create(initialState), chatInstance));

            // Passes this while the constructor is still running. The router is created only on
            // the first router() call, after construction.
            this.routerProvider = DoubleCheck.provider(RideChatRouterFactory.create(InstanceFactory2.create(this), chatInstance, composableHoldersProvider));
        }

        @Override
        public void Inject(RideChatPresenter rideChatPresenter) {
            // A new view model is created on every call. It receives the ride dependencies before
            // being handed to the presenter as its data provider.
            ChatScreenViewModel chatScreenViewModel = ChatScreenViewModelFactory.newInstance();
            injectRideDependencies(chatScreenViewModel);
            DataProviderMembersInjector.injectDataProvider(rideChatPresenter, chatScreenViewModel);
            DataProviderMembersInjector.injectPresenterProvider(rideChatPresenter, presenterProvider);
            RideChatPresenterMembersInjector.injectCheetah(rideChatPresenter, Preconditions.checkNotNullFromComponent(parentComponent.cheetah()));
            RideChatPresenterMembersInjector.injectRideChatActions(rideChatPresenter, Preconditions.checkNotNullFromComponent(parentComponent.chatActions()));
            RideChatPresenterMembersInjector.injectStateRepository(rideChatPresenter, Preconditions.checkNotNullFromComponent(parentComponent.stateRepository()));
            RideChatPresenterMembersInjector.injectMessagePredefineItemClick(rideChatPresenter, messagePredefineItemClickProvider.get());
            RideChatPresenterMembersInjector.injectSendButtonClick(rideChatPresenter, sendButtonClickProvider.get());
            RideChatPresenterMembersInjector.injectRideRepository(rideChatPresenter, Preconditions.checkNotNullFromComponent(parentComponent.rideRepository()));
            RideChatPresenterMembersInjector.injectUiState(rideChatPresenter, uiStateProvider.get());
        }

        @Override
        public void Inject(ChatScreenViewModel chatScreenViewModel) {
            // Injects the same three dependencies that the presenter path gives its view model.
            injectRideDependencies(chatScreenViewModel);
        }

        @Override
        public InteractorComponent5 router() {
            return routerProvider.get();
        }

        /**
         * Shared by both Inject overloads. A null from parentComponent throws here.
         */
        public final void injectRideDependencies(ChatScreenViewModel instance) {
            ChatScreenViewModelMembersInjector.injectRideRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.rideRepository()));
            ChatScreenViewModelMembersInjector.injectCheetah(instance, Preconditions.checkNotNullFromComponent(parentComponent.cheetah()));
            ChatScreenViewModelMembersInjector.injectStateRepository(instance, Preconditions.checkNotNullFromComponent(parentComponent.stateRepository()));
        }
    }
}
