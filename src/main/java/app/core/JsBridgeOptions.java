package app.core;

import java.io.Serializable;

/**
 * Options of the JavaScript bridge the web view exposes (WebViewLauncher.Builder.jsBridgeOptions):
 * whether the page's close message finishes the screen, and the URL opened with the access token
 * when the page says it is ready for auth.
 */
public final class JsBridgeOptions implements Serializable {

    public boolean finishOnClose;
    public String authTokenUrl;

    public final boolean getFinishOnClose() {
        return finishOnClose;
    }

    public final String getAuthTokenUrl() {
        return authTokenUrl;
    }

    public final JsBridgeOptions finishOnClose() {
        this.finishOnClose = true;
        return this;
    }

    public final JsBridgeOptions authTokenUrl(String authTokenUrl) {
        this.authTokenUrl = authTokenUrl;
        return this;
    }
}
