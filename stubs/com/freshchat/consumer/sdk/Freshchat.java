// Plain stand-in for the Freshchat Android SDK (Freshchat); the real SDK is not on a public registry. Only members the project calls; no real behaviour.
package com.freshchat.consumer.sdk;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;

public abstract class Freshchat {
    public static Freshchat getInstance(Context context) {
        throw new UnsupportedOperationException("Freshchat stand-in");
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }

    /** Opens the support conversations screen (called by the support message unit). */
    public static void showConversations(Context context) {
    }

    public abstract void init(FreshchatConfig config);

    public abstract void setPushRegistrationToken(String token);

    public abstract FreshchatUser getUser();

    public abstract Freshchat setUser(FreshchatUser user);

    public abstract Freshchat setUserProperty(String key, String value);
}
