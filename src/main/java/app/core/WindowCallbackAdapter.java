/*
 * Forwards a web view's create-window request to the interactor, which opens the requested URL
 * externally. Null URLs are dropped.
 */
package app.core;

public final class WindowCallbackAdapter implements ConfigurableWebChromeClient.CreateWindowListener {
    public final WebViewInteractor listener;

    public WindowCallbackAdapter(WebViewInteractor webViewInteractor) {
        this.listener = webViewInteractor;
    }

    @Override // app.core.ConfigurableWebChromeClient.CreateWindowListener
    public void onCreateWindow(String str) {
        if (str != null) {
            this.listener.openExternalUrl$driver(str);
        }
    }
}
