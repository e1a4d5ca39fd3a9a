/*
 * Builds the object graph for the ride chat screen. A factory checks the creation arguments and
 * constructs the component, whose constructor wires up the providers. Its Inject methods then fill
 * in the fields of the presenter and of a chat screen view model. Values taken from the parent
 * dependencies are fetched again on every injection and must not be null. The DoubleCheck-wrapped
 * providers create their object once per component and return that same object afterwards.
 */
package app.core;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.InstanceFactory;

public final class RideChatComponent {

    private RideChatComponent() {
    }

    public static ChatComponent.Factory factory() {
        // The int argument only selects the public constructor, which delegates to the private
        // no-argument one.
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
                RideChatDependencies dependencies,
                ReportDependencies networkDependencies
        ) {
            // All four arguments must be non-null, although networkDependencies is only checked
            // and is not passed on to the component.
            Preconditions.checkNotNull(rideChatPresenter);
            Preconditions.checkNotNull(uiState);
            Preconditions.checkNotNull(dependencies);
            Preconditions.checkNotNull(networkDependencies);
            return new RideChatComponentImpl(dependencies, rideChatPresenter, uiState);
        }

        private RideChatComponentFactory() {
        }

    }


    public static final class RideChatComponentImpl implements ChatComponent {

        /**
         * Source of the repositories and other shared objects, read on each injection.
         */
        public final RideChatDependencies parentComponent;

        public final dagger.internal.Factory chatInstance;
        public final dagger.internal.Provider<RideChatScreenRouter> routerProvider;
        public final PanelPresenterContractFactory presenterProvider;
        public final dagger.internal.Provider<StateStore<RideChatState, RideChatEvent>> uiStateProvider;
        public final dagger.internal.Provider<ComposableRegistry> composableHoldersProvider;
        public final dagger.internal.Provider<SharedEventFlow<String>> sendButtonClickProvider;
        public final dagger.internal.Provider<SharedEventFlow<kotlin.Pair<Integer, String>>> messagePredefineItemClickProvider;

        public RideChatComponentImpl(
                RideChatDependencies dependencies,
                RideChatPresenter interactor,
                RideChatState initialState
        ) {
            parentComponent = dependencies;

            // DoubleCheck gives one registry per component, so the presenter contract and the
            // router receive the same instance.
            this.composableHoldersProvider = DoubleCheck.provider(ComposableHoldersProvider4.create());
            // Wraps the presenter passed to the factory so it can be supplied like any other
            // provider.
            this.chatInstance = InstanceFactory.create(interactor);
            this.presenterProvider = PanelPresenterContractFactory.create(composableHoldersProvider, chatInstance);
            this.messagePredefineItemClickProvider = DoubleCheck.provider((dagger.internal.Provider<SharedEventFlow<kotlin.Pair<Integer, String>>>) () -> new SharedEventFlowImpl<>(RideChatScreenModule.messageItemClick()));

            this.sendButtonClickProvider = DoubleCheck.provider((dagger.internal.Provider<SharedEventFlow<String>>) () -> new SharedEventFlowImpl<>(RideChatScreenModule.sendButtonClick()));

            // The state store is built from the initial state and the presenter on the first get,
            // then reused.
            this.uiStateProvider = DoubleCheck.provider((dagger.internal.Provider<StateStore<RideChatState, RideChatEvent>>) () -> RideChatScreenModule.stateProducer(initialState, interactor));

            // The router lambda captures this component and the single shared registry.
            this.routerProvider = DoubleCheck.provider((dagger.internal.Provider<RideChatScreenRouter>) () -> RideChatScreenModule.router(this, interactor, composableHoldersProvider.get()));
        }

        @Override
        public void Inject(RideChatPresenter rideChatPresenter) {
            // Each presenter injection creates a new view model and fills it with the shared
            // repositories before handing it to the presenter.
            ChatScreenViewModel chatScreenViewModel = RideViewModelFactory.newInstance();
            injectRideDependencies(chatScreenViewModel);
            DataProviderMembersInjector.injectDataProvider(rideChatPresenter, chatScreenViewModel);
            DataProviderMembersInjector.injectPresenterProvider(rideChatPresenter, presenterProvider);
            // checkNotNullFromComponent fails if the parent dependencies return null for this
            // value.
            rideChatPresenter.cheetah = Preconditions.checkNotNullFromComponent(parentComponent.cheetah());
            rideChatPresenter.rideChatActions = Preconditions.checkNotNullFromComponent(parentComponent.chatActions());
            rideChatPresenter.stateRepository = Preconditions.checkNotNullFromComponent(parentComponent.stateRepository());
            // Because the event flows come from single-instance providers, repeated injections
            // through this component receive the same flow objects.
            rideChatPresenter.messagePredefineItemClick = messagePredefineItemClickProvider.get();
            rideChatPresenter.sendButtonClick = sendButtonClickProvider.get();
            rideChatPresenter.rideRepository = Preconditions.checkNotNullFromComponent(parentComponent.rideRepository());
            rideChatPresenter.uiState = uiStateProvider.get();
        }

        @Override
        public void Inject(ChatScreenViewModel chatScreenViewModel) {
            injectRideDependencies(chatScreenViewModel);
        }

        @Override
        public RideChatScreenRouter router() {
            // Returns the same router on every call for this component.
            return routerProvider.get();
        }

        public final void injectRideDependencies(ChatScreenViewModel instance) {
            instance.rideRepository = Preconditions.checkNotNullFromComponent(parentComponent.rideRepository());
            instance.cheetah = Preconditions.checkNotNullFromComponent(parentComponent.cheetah());
            instance.stateRepository = Preconditions.checkNotNullFromComponent(parentComponent.stateRepository());
        }
    }
}
