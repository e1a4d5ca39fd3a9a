// Plain stand-in for the WebEngage Android SDK (Analytics); the real SDK is not on a public registry. Only members the project calls; no real behaviour.
package com.webengage.sdk.android;

import java.util.Map;

public interface Analytics {
    void track(String eventName, Map<String, ? extends Object> attributes);

    void screenNavigated(String screenName, Map<String, ? extends Object> screenData);
}
