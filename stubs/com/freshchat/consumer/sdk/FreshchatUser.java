// Plain stand-in for the Freshchat Android SDK (FreshchatUser); the real SDK is not on a public registry. Only members the project calls; no real behaviour.
package com.freshchat.consumer.sdk;

public interface FreshchatUser {
    FreshchatUser setPhone(String countryCode, String phone);

    FreshchatUser setFirstName(String firstName);

    FreshchatUser setLastName(String lastName);
}
