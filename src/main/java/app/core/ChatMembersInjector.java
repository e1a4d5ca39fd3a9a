/*
 * Fills the injectable fields of a ChatPopUpPresenter from Dagger providers. injectMembers first
 * sets the two fields handled by DataProviderMembersInjector, then the presenter's own fields
 * through the static inject methods. Those methods write straight into the presenter's fields and
 * can also be called on their own. Each injection resolves the providers again with get(), so
 * whether the presenter receives a fresh or a shared object depends on how each binding is scoped.
 */
package app.core;

import cab.snapp.driver.ride.units.chat.di.RideChatActions;

import dagger.MembersInjector;

import javax.inject.Provider;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatMembersInjector implements MembersInjector<ChatPopUpPresenter> {
    public final Provider<ChatScreenViewModel> chatPopUpDataProvider;
    public final Provider<ChatController> cheetahProvider;
    public final Provider<FlowCollector<? super ChatAttachState>> chatAttachFlowCollectorProvider;
    /**
     * There are two separate ChatScreenViewModel providers: one for the base data field and one for the
     * chat pop-up field. They must not be swapped.
     */
    public final Provider<ChatScreenViewModel> dataProvider;
    public final Provider<ChatPopUpPresenter.ChatPopUpView> presenterProvider;
    public final Provider<SharedEventFlow<RideChatActions>> rideChatActionsProvider;
    public final Provider<SharedEventFlow<kotlin.Pair<Integer, String>>> sendPredefinedMessagesProvider;
    public final Provider<StateStore<ChatPopUpUiState, ChatEvent>> uiStateProvider;

    /**
     * The constructor's parameter order differs from the field declaration order, and create
     * passes its eight providers positionally into this order. Reordering either list silently
     * wires a provider into the wrong field. Because the two ChatScreenViewModel providers share a
     * type, the compiler would not catch a swap between them.
     */
    public ChatMembersInjector(Provider<ChatScreenViewModel> dataProvider, Provider<ChatPopUpPresenter.ChatPopUpView> presenterProvider, Provider<ChatScreenViewModel> chatPopUpDataProvider, Provider<ChatController> cheetahProvider, Provider<SharedEventFlow<RideChatActions>> rideChatActionsProvider, Provider<FlowCollector<? super ChatAttachState>> chatAttachFlowCollectorProvider, Provider<SharedEventFlow<kotlin.Pair<Integer, String>>> sendPredefinedMessagesProvider, Provider<StateStore<ChatPopUpUiState, ChatEvent>> uiStateProvider) {
        this.dataProvider = dataProvider;
        this.presenterProvider = presenterProvider;
        this.chatPopUpDataProvider = chatPopUpDataProvider;
        this.cheetahProvider = cheetahProvider;
        this.rideChatActionsProvider = rideChatActionsProvider;
        this.chatAttachFlowCollectorProvider = chatAttachFlowCollectorProvider;
        this.sendPredefinedMessagesProvider = sendPredefinedMessagesProvider;
        this.uiStateProvider = uiStateProvider;
    }

    /**
     * Positional factory: provider maps to dataProvider, provider2 to presenterProvider and
     * provider3 to chatPopUpDataProvider. The rest map in order to cheetah, rideChatActions,
     * chatAttachFlowCollector, sendPredefinedMessages and uiState.
     */
    public static MembersInjector<ChatPopUpPresenter> create(Provider<ChatScreenViewModel> provider, Provider<ChatPopUpPresenter.ChatPopUpView> provider2, Provider<ChatScreenViewModel> provider3, Provider<ChatController> provider4, Provider<SharedEventFlow<RideChatActions>> provider5, Provider<FlowCollector<? super ChatAttachState>> provider6, Provider<SharedEventFlow<kotlin.Pair<Integer, String>>> provider7, Provider<StateStore<ChatPopUpUiState, ChatEvent>> provider8) {
        return new ChatMembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    public static void injectChatAttachFlowCollector(ChatPopUpPresenter chatPopUpPresenter, FlowCollector<? super ChatAttachState> flowCollector) {
        chatPopUpPresenter.chatAttachFlowCollector = flowCollector;
    }

    public static void injectChatPopUpDataProvider(ChatPopUpPresenter chatPopUpPresenter, ChatScreenViewModel rideScreen) {
        chatPopUpPresenter.chatPopUpDataProvider = rideScreen;
    }

    public static void injectCheetah(ChatPopUpPresenter chatPopUpPresenter, ChatController chatController) {
        chatPopUpPresenter.cheetah = chatController;
    }

    public static void injectRideChatActions(ChatPopUpPresenter chatPopUpPresenter, SharedEventFlow<RideChatActions> sharedEventFlow) {
        chatPopUpPresenter.rideChatActions = sharedEventFlow;
    }

    public static void injectSendPredefinedMessages(ChatPopUpPresenter chatPopUpPresenter, SharedEventFlow<kotlin.Pair<Integer, String>> sharedEventFlow) {
        chatPopUpPresenter.sendPredefinedMessages = sharedEventFlow;
    }

    public static void injectUiState(ChatPopUpPresenter chatPopUpPresenter, StateStore<ChatPopUpUiState, ChatEvent> stateProducer) {
        chatPopUpPresenter.uiState = stateProducer;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(ChatPopUpPresenter instance) {
        // Base-class fields go first, through DataProviderMembersInjector, before the presenter's
        // own fields below.
        DataProviderMembersInjector.injectDataProvider(instance, this.dataProvider.get());
        // Only this dependency is handed over as the Provider itself rather than a resolved value,
        // so the presenter obtains its view when it calls get(), not during injection.
        DataProviderMembersInjector.injectPresenterProvider(instance, this.presenterProvider);
        injectChatPopUpDataProvider(instance, this.chatPopUpDataProvider.get());
        injectCheetah(instance, this.cheetahProvider.get());
        injectRideChatActions(instance, this.rideChatActionsProvider.get());
        injectChatAttachFlowCollector(instance, this.chatAttachFlowCollectorProvider.get());
        injectSendPredefinedMessages(instance, this.sendPredefinedMessagesProvider.get());
        injectUiState(instance, this.uiStateProvider.get());
    }
}
