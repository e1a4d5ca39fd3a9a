/*
 * Forwards file-chooser requests from ConfigurableWebChromeClient to the owning WebViewInteractor,
 * handing over the ValueCallback that receives the chosen Uri array.
 */
package app.core;

import android.net.Uri;
import android.webkit.ValueCallback;

public final class FileChooserBridge implements ConfigurableWebChromeClient.FileChooserListener {
    public final WebViewInteractor owner;

    public FileChooserBridge(WebViewInteractor webViewInteractor) {
        this.owner = webViewInteractor;
    }

    @Override
    public void onRouteToFileChooser(ValueCallback<Uri[]> valueCallback) {
        this.owner.onShowFileChooser$driver(valueCallback);
    }
}
