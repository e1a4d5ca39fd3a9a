/*
 * Contract for a ride chat view. The view exposes its ride id and display type, toggles predefined
 * messages, the send button and connectivity errors, and receives message and user state as flows.
 * It also emits predefined-message selections and send clicks as SharedFlows. Optional hooks
 * default to doing nothing, and DefaultImpls mirrors them as static methods that take the view
 * explicitly.
 */
package app.core;

import kotlinx.coroutines.flow.StateFlow;

import cab.snapp.snapp_core_messaging.model.Message;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.SharedFlow;

public interface RideChatView3 {
    /**
     * The Companion declares the same two type values, 1 and 2.
     */
    public static final int TYPE_FULL_SCREEN = 1;
    public static final int TYPE_DIALOG = 2;

    public static final Companion Companion = RideChatView3.Companion.INSTANCE;

    void dismissConnectivityError();

    String getRideId();

    int getType();

    void hidePredefinedMessages();

    void hideSendMsgBtn();

    default void predefinedMessage(StateFlow<? extends List<String>> message) {
    }

    /**
     * Returns null unless an implementation overrides it, so callers must allow for a missing
     * flow.
     */
    default SharedFlow<String> sendButtonClick() {
        return null;
    }

    SharedFlow<kotlin.Pair<Integer, String>> sendPredefinedMessages();

    default void setCurrentUser(UserInfo currentUser) {
    }

    default void setOtherUserInfo(UserInfo otherUser) {
    }

    void setRideId(String rideId);

    default void showConnectivityErrorForDriver() {
    }

    default void showConnectivityErrorForPassenger() {
    }

    void showPredefinedMessages();

    void showSendMsgBtn();

    default void updateLastMessage(StateFlow<Message> message) {
    }

    default void updateListMessages(StateFlow<? extends List<Message>> messages) {
    }

    /**
     * Unlike the interface defaults, the static versions of setOtherUserInfo, updateLastMessage,
     * updateListMessages and predefinedMessage reject a null argument through Intrinsics.
     * setCurrentUser and the two connectivity methods check nothing, and sendButtonClick returns
     * null.
     */
    public static final class DefaultImpls {
        public static void setCurrentUser(RideChatView3 $this, UserInfo currentUser) {
        }

        public static void setOtherUserInfo(RideChatView3 $this, UserInfo otherUser) {
            Intrinsics.checkNotNullParameter(otherUser, "otherUser");
        }

        public static SharedFlow<String> sendButtonClick(RideChatView3 $this) {
            return null;
        }

        public static void showConnectivityErrorForDriver(RideChatView3 $this) {
        }

        public static void showConnectivityErrorForPassenger(RideChatView3 $this) {
        }

        public static void updateLastMessage(RideChatView3 $this, StateFlow<Message> message) {
            Intrinsics.checkNotNullParameter(message, "message");
        }

        public static void updateListMessages(RideChatView3 $this, StateFlow<? extends List<Message>> messages) {
            Intrinsics.checkNotNullParameter(messages, "messages");
        }

        public static void predefinedMessage(RideChatView3 $this, StateFlow<? extends List<String>> message) {
            Intrinsics.checkNotNullParameter(message, "message");
        }
    }

    public static final class Companion {
        public static final int TYPE_FULL_SCREEN = 1;
        public static final int TYPE_DIALOG = 2;
        /**
         * The single instance, also exposed through the interface's Companion field.
         */
        public static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
