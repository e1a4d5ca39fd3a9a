// Plain stand-in for the WebEngage Android SDK (User); the real SDK is not on a public registry. Only members the project calls; no real behaviour.
package com.webengage.sdk.android;

import java.util.Date;
import java.util.List;

public interface User {
    void login(String userId);

    void logout();

    void setPhoneNumber(String phoneNumber);

    void setFirstName(String firstName);

    void setBirthDate(String birthDate);

    void setEmail(String email);

    void setAttribute(String key, String value);

    void setAttribute(String key, Boolean value);

    void setAttribute(String key, Number value);

    void setAttribute(String key, Date value);

    void setAttribute(String key, List<? extends Object> value);
}
