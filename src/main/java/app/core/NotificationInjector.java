/*
 * Static setters that write each dependency straight into a MessagesInteractor field, so those
 * fields must stay visible to this package. The private constructor keeps the class from being
 * instantiated.
 */
package app.core;

import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions;
import cab.snapp.driver.models.actions.MenuUnitsActions;
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem;

/**
 * Sets the @Inject fields of MessagesInteractor (the message list).
 */
public final class NotificationInjector {
    private NotificationInjector() {
    }

    /**
     * Assigns directly with no check, so a null store is kept as null and shows up only when the
     * interactor uses it.
     */
    public static void injectState(MessagesInteractor interactor, StateStore<MessageListState, MessageListAction> state) {
        interactor.state = state;
    }

    /**
     * Each setter overwrites any value already set, so calling one twice keeps the last flow.
     */
    public static void injectMessagesActions(MessagesInteractor interactor, SharedEventFlow<MenuUnitsActions> messagesActions) {
        interactor.messagesActions = messagesActions;
    }

    public static void injectMessageDetailActions(MessagesInteractor interactor, SharedEventFlow<MessageDetailActions> messageDetailActions) {
        interactor.messageDetailActions = messageDetailActions;
    }

    public static void injectSelectedMessageFlow(MessagesInteractor interactor, SharedEventFlow<NotificationCenterItem> selectedMessageFlow) {
        interactor.selectedMessageFlow = selectedMessageFlow;
    }

    public static void injectProfileRepository(MessagesInteractor interactor, ProfileRepository profileRepository) {
        interactor.profileRepository = profileRepository;
    }
}
