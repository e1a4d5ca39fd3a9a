/*
 * Contract for a chat data source keyed by chat id. Callers observe connection state, the message
 * list and new-notification messages as StateFlows. Fetching, marking read and notification
 * messages, starting chats and sending all go through void methods. Unread status comes back
 * through a callback.
 */
package app.core;

import cab.snapp.snapp_core_messaging.model.AbstractContent;
import cab.snapp.snapp_core_messaging.model.Message;
import cab.snapp.snapp_core_messaging.model.User;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function1;

public interface ChatRepository {
    void detach();

    StateFlow<Boolean> isConnectedToServer();

    StateFlow<List<Message>> getMessages(String chatId);

    void fetchAndUpdateAllMessages(String chatId);

    void updateLastNotificationMessage(String chatId, User agent);

    StateFlow<Message> isNewNotification(String chatId);

    void initiateNewChat(String chatId, final User other);

    /**
     * The answer arrives through onResult rather than a return value, so callers must not assume
     * it is known when this method returns.
     */
    void isUnread(String chatId, final Function1<? super Boolean, Unit> onResult);

    void updateLastReadMessage(String chatId, final User other);

    void sendTextMessage(String chatId, final User sender, final String text);

    void sendMessage(
            String chatId,
            final User sender,
            final AbstractContent content
    );

    void clearDataExceptChatIds(String[] chatIds);
}
