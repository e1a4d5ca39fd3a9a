/*
 * Messaging contract that exposes messages, server connection and new notifications as StateFlows.
 * It also offers calls to fetch, start a chat, send text and update read markers; isUnread answers
 * through a callback.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

import cab.snapp.snapp_core_messaging.model.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MessagingProxy {
    StateFlow<List<Message>> getMessages();

    StateFlow<Boolean> isConnectedToServer();

    void fetchAndUpdateAllMessages();

    void initiateNewChat();

    void sendTextMessage(String str);

    StateFlow<Message> isNewNotification();

    void isUnread(Function1<? super Boolean, Unit> function1);

    void updateLastReadMessage();

    void updateLastNotificationMessage();
}
