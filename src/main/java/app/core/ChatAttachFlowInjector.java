/*
 * Dagger members injector for ChatFragment: injectMembers fills three fragment members, the data
 * provider and presenter provider through DataProviderMembersInjector and the chat-attach
 * SharedFlow directly. The data provider and the flow are resolved once per injection, while the
 * presenter Provider itself is stored.
 */
package app.core;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.flow.SharedFlow;

public final class ChatAttachFlowInjector implements MembersInjector<ChatFragment> {
  public final Provider<DefaultViewModel> dataProvider;

  public final Provider<ChatFragment.Callback> presenterProvider;

  public final Provider<SharedFlow<? extends ChatAttachState>> chatAttachFlowProvider;

  public ChatAttachFlowInjector(Provider<DefaultViewModel> dataProvider,
      Provider<ChatFragment.Callback> presenterProvider,
      Provider<SharedFlow<? extends ChatAttachState>> chatAttachFlowProvider) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.chatAttachFlowProvider = chatAttachFlowProvider;
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // Passes the Provider rather than a resolved value, so the callback is obtained only when the
    // fragment asks for it.
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    injectChatAttachFlow(instance, chatAttachFlowProvider.get());
  }

  public static MembersInjector<ChatFragment> create(Provider<DefaultViewModel> dataProvider,
      Provider<ChatFragment.Callback> presenterProvider,
      Provider<SharedFlow<? extends ChatAttachState>> chatAttachFlowProvider) {
    return new ChatAttachFlowInjector(dataProvider, presenterProvider, chatAttachFlowProvider);
  }

  public static void injectChatAttachFlow(ChatFragment instance,
      SharedFlow<? extends ChatAttachState> chatAttachFlow) {
    // Writes the field directly, so ChatFragment.chatAttachFlow must stay accessible from this
    // class.
    instance.chatAttachFlow = chatAttachFlow;
  }
}
