/*
 * Dagger members injector for MessageDetailInteractor. It holds one provider per injected field.
 * injectMembers resolves each provider and writes the result into the interactor through the
 * static inject methods, which generated code or tests can also call directly with ready values.
 * The data and presenter fields are set by DataProviderMembersInjector; the rest are assigned here
 * as plain field writes.
 */
package app.core;

import cab.snapp.driver.messages.units.fullScreen.image.api.FullScreenImageActions;
import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions;
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

public final class NotificationDetailMembersInjector implements MembersInjector<MessageDetailInteractor> {
  /**
   * Source of the NotificationSeenSender set as the interactor's data provider.
   */
  public final Provider<NotificationSeenSender> dataProvider;
  /**
   * Passed as a provider, not as a resolved component.
   */
  public final Provider<MessageDetailInteractor.MessageDetailComponent> presenterProvider;
  public final Provider<SharedEventFlow<NotificationCenterItem>> selectedMessageFlow;
  /**
   * Holds the flow bound under the FullScreenImageUrl name, kept apart from other String flows.
   */
  public final Provider<SharedEventFlow<String>> fullScreenImageUrlFlow;
  public final Provider<SharedEventFlow<MessageDetailActions>> messageDetailAction;
  public final Provider<SharedEventFlow<FullScreenImageActions>> fullScreenImageActions;
  /**
   * Source of the interactor's UI state and event store.
   */
  public final Provider<StateStore<MessageDetailUiState, MessageDetailEvent>> state;

  public NotificationDetailMembersInjector(
      Provider<NotificationSeenSender> dataProvider,
      Provider<MessageDetailInteractor.MessageDetailComponent> presenterProvider,
      Provider<SharedEventFlow<NotificationCenterItem>> selectedMessageFlow,
      Provider<SharedEventFlow<String>> fullScreenImageUrlFlow,
      Provider<SharedEventFlow<MessageDetailActions>> messageDetailAction,
      Provider<SharedEventFlow<FullScreenImageActions>> fullScreenImageActions,
      Provider<StateStore<MessageDetailUiState, MessageDetailEvent>> state) {
    this.dataProvider = dataProvider;
    this.presenterProvider = presenterProvider;
    this.selectedMessageFlow = selectedMessageFlow;
    this.fullScreenImageUrlFlow = fullScreenImageUrlFlow;
    this.messageDetailAction = messageDetailAction;
    this.fullScreenImageActions = fullScreenImageActions;
    this.state = state;
  }

  public static MembersInjector<MessageDetailInteractor> create(Provider<NotificationSeenSender> dataProvider, Provider<MessageDetailInteractor.MessageDetailComponent> presenterProvider, Provider<SharedEventFlow<NotificationCenterItem>> selectedMessageFlow, Provider<SharedEventFlow<String>> fullScreenImageUrlFlow, Provider<SharedEventFlow<MessageDetailActions>> messageDetailAction, Provider<SharedEventFlow<FullScreenImageActions>> fullScreenImageActions, Provider<StateStore<MessageDetailUiState, MessageDetailEvent>> state) {
    return new NotificationDetailMembersInjector(dataProvider, presenterProvider, selectedMessageFlow, fullScreenImageUrlFlow, messageDetailAction, fullScreenImageActions, state);
  }

  @Override
  public void injectMembers(MessageDetailInteractor instance) {
    // Providers are asked in field order. If one throws, the fields after it stay unset.
    DataProviderMembersInjector.injectDataProvider(instance, dataProvider.get());
    // The provider itself is handed over, so the interactor decides when, and how often, to call
    // get().
    DataProviderMembersInjector.injectPresenterProvider(instance, presenterProvider);
    // Each of these providers is resolved once per injectMembers call.
    injectSelectedMessageFlow(instance, selectedMessageFlow.get());
    injectFullScreenImageUrlFlow(instance, fullScreenImageUrlFlow.get());
    injectMessageDetailAction(instance, messageDetailAction.get());
    injectFullScreenImageActions(instance, fullScreenImageActions.get());
    injectState(instance, state.get());
  }

  public static void injectSelectedMessageFlow(MessageDetailInteractor instance,
      SharedEventFlow<NotificationCenterItem> selectedMessageFlow) {
    instance.selectedMessageFlow = selectedMessageFlow;
  }

  /**
   * The qualifier matches the named binding for the image URL flow, so it is not mixed up with
   * another SharedEventFlow of String.
   */
  @Named("FullScreenImageUrl")
  public static void injectFullScreenImageUrlFlow(MessageDetailInteractor instance,
      SharedEventFlow<String> fullScreenImageUrlFlow) {
    instance.fullScreenImageUrlFlow = fullScreenImageUrlFlow;
  }

  public static void injectMessageDetailAction(MessageDetailInteractor instance,
      SharedEventFlow<MessageDetailActions> messageDetailAction) {
    instance.messageDetailAction = messageDetailAction;
  }

  public static void injectFullScreenImageActions(MessageDetailInteractor instance,
      SharedEventFlow<FullScreenImageActions> fullScreenImageActions) {
    instance.fullScreenImageActions = fullScreenImageActions;
  }

  public static void injectState(MessageDetailInteractor instance,
      StateStore<MessageDetailUiState, MessageDetailEvent> state) {
    instance.state = state;
  }
}
