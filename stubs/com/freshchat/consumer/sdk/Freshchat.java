// Plain stand-in for the Freshchat Android SDK (Freshchat); the real SDK is not on a public registry. Only members the
// project calls: one instance per process that keeps the config, push token, user and user properties it is given; the
// support chat itself (a hosted service) is not rebuilt, so showConversations opens nothing.
package com.freshchat.consumer.sdk;

import android.content.Context;
import com.google.firebase.messaging.RemoteMessage;
import java.util.LinkedHashMap;
import java.util.Map;

public class Freshchat {
    private static Freshchat instance;

    FreshchatConfig config;
    String pushToken;
    FreshchatUser user;
    final Map<String, String> userProperties = new LinkedHashMap<>();

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public static boolean isFreshchatNotification(RemoteMessage message) {
        return false;
    }

    public static void handleFcmMessage(Context context, RemoteMessage message) {
    }

    /** Opens the support conversations screen (called by the support message unit). */
    public static void showConversations(Context context) {
    }

    public void init(FreshchatConfig config) {
        this.config = config;
    }

    public void setPushRegistrationToken(String token) {
        pushToken = token;
    }

    public FreshchatUser getUser() {
        return user;
    }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public Freshchat setUserProperty(String key, String value) {
        userProperties.put(key, value);
        return this;
    }
}
