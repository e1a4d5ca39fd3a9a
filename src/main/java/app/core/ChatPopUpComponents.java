/*
 * Wires the chat pop-up unit: Factory checks its inputs and builds Impl, whose constructor sets up
 * providers for the registry, view contract, state store, predefined message flow and router. Impl
 * reads ride services from the parent dependencies at each access, and injection fills the
 * presenter and its data providers from them.
 */
package app.core;

import cab.snapp.driver.ride.units.chat.di.RideChatActions;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Dagger-style implementation of RouteComponent, the in-ride chat pop-up unit's component
 * (ChatPopUpPresenter, ChatRouter, ChatModule), built under the chat container's component.
 */
public final class ChatPopUpComponents {

    private ChatPopUpComponents() {
    }

    public static RouteComponent.RouteComponentFactory factory() {
        return new Factory();
    }

    public static final class Factory implements RouteComponent.RouteComponentFactory {
        @Override
        public RouteComponent create(ChatPopUpUiState initialState, ChatPopUpPresenter interactor,
                                     RideUnitDependencies rideUnitDependencies, ReportDependencies networkDependencies) {
            // All four inputs must be non-null; the component keeps the ride dependencies, the
            // presenter and the initial state.
            Preconditions.checkNotNull(initialState);
            Preconditions.checkNotNull(interactor);
            Preconditions.checkNotNull(rideUnitDependencies);
            Preconditions.checkNotNull(networkDependencies);
            return new Impl(rideUnitDependencies, interactor, initialState);
        }
    }

    public static final class Impl implements RouteComponent {
        public final RideUnitDependencies parent;
        public final dagger.internal.Provider<ChatPopUpPresenter> interactorProvider;
        public final dagger.internal.Provider<ComposableRegistry> composableHoldersProvider;
        public final ChatPopUpPresenterContractFactory presenterProvider;
        public final dagger.internal.Provider<StateStore<ChatPopUpUiState, ChatEvent>> uiStateProvider;
        public final dagger.internal.Provider<SharedEventFlow<kotlin.Pair<Integer, String>>> sendPredefinedMessagesProvider;
        public final dagger.internal.Provider<ChatRouter> routerProvider;

        public Impl(RideUnitDependencies parent, ChatPopUpPresenter interactor, ChatPopUpUiState initialState) {
            this.parent = parent;
            this.interactorProvider = InstanceFactory.create(interactor);
            // One registry shared by the presenter contract and the router.
            this.composableHoldersProvider = DoubleCheck.provider((dagger.internal.Provider<ComposableRegistry>) ChatModule::composableHolders);
            this.presenterProvider = ChatPopUpPresenterContractFactory.create(composableHoldersProvider, interactorProvider);
            // Scoped, so the store is built once, on first get(), from the initial state and
            // presenter captured here; every injection into a presenter of this component gets
            // that same store.
            this.uiStateProvider = DoubleCheck.provider((dagger.internal.Provider<StateStore<ChatPopUpUiState, ChatEvent>>) () -> ChatModule.stateProducer(initialState, interactor));
            // One predefined message flow per component, wrapping what
            // ChatModule.messageItemClick() returns.
            this.sendPredefinedMessagesProvider = DoubleCheck.provider((dagger.internal.Provider<SharedEventFlow<kotlin.Pair<Integer, String>>>) () -> new SharedEventFlowImpl<>(ChatModule.messageItemClick()));
            // The router receives this component and the scoped registry, and router() returns one
            // router for the component's lifetime.
            this.routerProvider = DoubleCheck.provider((dagger.internal.Provider<ChatRouter>) () -> ChatModule.router(this, interactor, composableHoldersProvider.get()));
        }

        @Override
        public ChatRouter router() {
            return routerProvider.get();
        }

        @Override
        public void Inject(ChatPopUpPresenter target) {
            // dataProvider and the pop-up data provider come from two newDataProvider() calls, so
            // they are separate objects with the same ride dependencies.
            ChatScreenViewModel dataProvider = newDataProvider();
            DataProviderMembersInjector.injectDataProvider(target, dataProvider);
            // The contract factory is passed as a provider; it is unscoped, so each get() builds a
            // new view contract.
            DataProviderMembersInjector.injectPresenterProvider(target, presenterProvider);
            ChatMembersInjector.injectChatPopUpDataProvider(target, newDataProvider());
            ChatMembersInjector.injectCheetah(target, Preconditions.checkNotNullFromComponent(parent.cheetah()));
            ChatMembersInjector.injectRideChatActions(target, Preconditions.checkNotNullFromComponent(parent.chatActions()));
            ChatMembersInjector.injectChatAttachFlowCollector(target, Preconditions.checkNotNullFromComponent(parent.chatAttachFlowCollector()));
            ChatMembersInjector.injectSendPredefinedMessages(target, sendPredefinedMessagesProvider.get());
            ChatMembersInjector.injectUiState(target, uiStateProvider.get());
        }

        @Override
        public void Inject(ChatScreenViewModel host) {
            // A view model created outside this component gets the same three ride fields that
            // newDataProvider() sets.
            injectRideDependencies(host);
        }

        /** Each call gives a new data provider with the ride dependencies. */
        public ChatScreenViewModel newDataProvider() {
            ChatScreenViewModel dataProvider = RideViewModelFactory.newInstance();
            injectRideDependencies(dataProvider);
            return dataProvider;
        }

        /**
         * Each parent accessor is called anew and checked, so a null repository or controller
         * throws instead of being stored.
         */
        public void injectRideDependencies(ChatScreenViewModel instance) {
            instance.rideRepository = Preconditions.checkNotNullFromComponent(parent.rideRepository());
            instance.stateRepository = Preconditions.checkNotNullFromComponent(parent.stateRepository());
            instance.cheetah = Preconditions.checkNotNullFromComponent(parent.cheetah());
        }
    }
}
