package app.core;

import cab.snapp.driver.messages.units.messageDetail.api.MessageDetailActions;
import cab.snapp.driver.models.dataAccessLayer.entities.notification.NotificationCenterItem;

/**
 * What the message list component gives its message detail child (RouterBuilder): the selected
 * message, the detail's action flow, the notification repository, config and locale.
 */
public interface MessageDetailDependencies {
    SharedEventFlow<NotificationCenterItem> selectedMessageRelay();

    SharedEventFlow<MessageDetailActions> messageDetailActions();

    NotificationRepository notificationRepository();

    ConfigManagerApi configManagerApi();

    LocaleProvider localeProvider();
}
