// Plain stand-in for the WebEngage Android SDK (WebEngage entry point); the real SDK is not on a public registry. Only members the project calls; no real behaviour.
package com.webengage.sdk.android;

import java.util.Map;

public abstract class WebEngage {
    public static WebEngage get() {
        throw new UnsupportedOperationException("WebEngage stand-in");
    }

    public abstract User user();

    public abstract Analytics analytics();

    public abstract void receive(Map<String, String> data);

    public abstract void setRegistrationID(String token);

    public abstract void setHuaweiRegistrationID(String token);
}
