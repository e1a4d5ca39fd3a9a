// Plain stand-in for the WebEngage Android SDK (WebEngage entry point); the real SDK is not on a public registry. Only
// members the project calls: one instance per process that keeps the events, screens, user attributes, push tokens and
// push data it is given (the hosted analytics and its pushes are not rebuilt).
package com.webengage.sdk.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class WebEngage {
    private static WebEngage instance;

    public static synchronized WebEngage get() {
        if (instance == null) instance = new Local();
        return instance;
    }

    public abstract User user();

    public abstract Analytics analytics();

    public abstract void receive(Map<String, String> data);

    public abstract void setRegistrationID(String token);

    public abstract void setHuaweiRegistrationID(String token);

    /** The push registration id last given (FCM or HMS), null before any. */
    public volatile String registrationId;
    /** Push data handed to receive, in order. */
    public final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());
    /** Names of the events and screens tracked, in order. */
    public final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private static final class Local extends WebEngage implements User, Analytics {
        final Map<String, Object> attributes = Collections.synchronizedMap(new LinkedHashMap<>());
        String userId;

        public User user() { return this; }
        public Analytics analytics() { return this; }
        public void receive(Map<String, String> data) { received.add(data); }
        public void setRegistrationID(String token) { registrationId = token; }
        public void setHuaweiRegistrationID(String token) { registrationId = token; }
        public void track(String eventName, Map<String, ?> a) { events.add(eventName); }
        public void screenNavigated(String screenName, Map<String, ?> data) { events.add(screenName); }
        public void login(String userId) { this.userId = userId; }
        public void logout() { userId = null; }
        public void setPhoneNumber(String phoneNumber) { attributes.put("we_phone", phoneNumber); }
        public void setFirstName(String firstName) { attributes.put("we_first_name", firstName); }
        public void setBirthDate(String birthDate) { attributes.put("we_birth_date", birthDate); }
        public void setEmail(String email) { attributes.put("we_email", email); }
        public void setAttribute(String key, String value) { attributes.put(key, value); }
        public void setAttribute(String key, Boolean value) { attributes.put(key, value); }
        public void setAttribute(String key, Number value) { attributes.put(key, value); }
        public void setAttribute(String key, Date value) { attributes.put(key, value); }
        public void setAttribute(String key, List<?> value) { attributes.put(key, value); }
    }
}
