/*
 * Binds one chat id and one user to a ChatRepository so callers can use the MessagingProxy methods
 * without passing either each time. Each method forwards to the repository with the stored chatId
 * and, where the repository call takes it, the stored user. isConnectedToServer is the one call
 * that passes neither, so its result is not tied to this chat. The constructor calls
 * initiateNewChat as its last step, so the repository has been told about the chat before any
 * other method can run on the instance.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

import cab.snapp.snapp_core_messaging.model.Message;
import cab.snapp.snapp_core_messaging.model.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSession implements MessagingProxy {
    public final String chatId;
    public final ChatRepository coreMessaging;
    public final User user;

    public ChatSession(String chatId, User user, ChatRepository coreMessaging) {
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(coreMessaging, "coreMessaging");
        this.chatId = chatId;
        this.user = user;
        this.coreMessaging = coreMessaging;
        // Runs only after all three fields are assigned, because initiateNewChat reads chatId,
        // user and coreMessaging; moving it above the assignments would dereference a null
        // repository.
        initiateNewChat();
    }

    @Override // app.core.MessagingProxy
    public void fetchAndUpdateAllMessages() {
        this.coreMessaging.fetchAndUpdateAllMessages(this.chatId);
    }

    @Override // app.core.MessagingProxy
    public StateFlow<List<Message>> getMessages() {
        return this.coreMessaging.getMessages(this.chatId);
    }

    @Override // app.core.MessagingProxy
    public void initiateNewChat() {
        this.coreMessaging.initiateNewChat(this.chatId, this.user);
    }

    @Override // app.core.MessagingProxy
    public StateFlow<Boolean> isConnectedToServer() {
        return this.coreMessaging.isConnectedToServer();
    }

    @Override // app.core.MessagingProxy
    public StateFlow<Message> isNewNotification() {
        return this.coreMessaging.isNewNotification(this.chatId);
    }

    @Override // app.core.MessagingProxy
    public void isUnread(Function1<? super Boolean, Unit> newMessageCallBackMap) {
        Intrinsics.checkNotNullParameter(newMessageCallBackMap, "newMessageCallBackMap");
        this.coreMessaging.isUnread(this.chatId, newMessageCallBackMap);
    }

    @Override // app.core.MessagingProxy
    public void sendTextMessage(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.coreMessaging.sendTextMessage(this.chatId, this.user, text);
    }

    @Override // app.core.MessagingProxy
    public void updateLastNotificationMessage() {
        this.coreMessaging.updateLastNotificationMessage(this.chatId, this.user);
    }

    @Override // app.core.MessagingProxy
    public void updateLastReadMessage() {
        this.coreMessaging.updateLastReadMessage(this.chatId, this.user);
    }
}
