/*
 * WebChromeClient whose behaviour comes from two flags fixed at construction and three optional
 * listeners that can be replaced at any time. A new-window request passes the URL under the touch
 * to the window listener. Geolocation prompts are granted when the geolocation flag is set. Web
 * permission requests and file choosers reach their listeners only while interception is on;
 * otherwise the platform default runs. When a listener is null, its event is dropped or left
 * unclaimed, as noted at each callback.
 */
package app.core;

import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Message;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigurableWebChromeClient extends WebChromeClient {
    /**
     * When true, every geolocation prompt is answered with allow, but the grant is not remembered.
     */
    public final boolean geolocationGranted;
    /**
     * Gates both onPermissionRequest and onShowFileChooser; when false, neither listener is
     * consulted.
     */
    public final boolean interceptPermissions;
    public CreateWindowListener createWindowListener;
    public PermissionRequestListener permissionRequestListener;
    public FileChooserListener fileChooserListener;

    public ConfigurableWebChromeClient(boolean geolocationGranted, boolean interceptPermissions) {
        this.geolocationGranted = geolocationGranted;
        this.interceptPermissions = interceptPermissions;
    }

    public final CreateWindowListener getOnCreateWindowListener() {
        return this.createWindowListener;
    }

    public final void setOnCreateWindowListener(CreateWindowListener createWindowListener) {
        this.createWindowListener = createWindowListener;
    }

    public final PermissionRequestListener getOnPermissionRequestListener() {
        return this.permissionRequestListener;
    }

    public final void setOnPermissionRequestListener(PermissionRequestListener permissionRequestListener) {
        this.permissionRequestListener = permissionRequestListener;
    }

    public final FileChooserListener getOnRouteToFileChooserListener() {
        return this.fileChooserListener;
    }

    public final void setOnRouteToFileChooserListener(FileChooserListener fileChooserListener) {
        this.fileChooserListener = fileChooserListener;
    }

    @Override // android.webkit.WebChromeClient
    public boolean onCreateWindow(WebView view, boolean z, boolean z2, Message message) {
        Intrinsics.checkNotNullParameter(view, "view");
        CreateWindowListener createWindowListener = this.createWindowListener;
        WebView.HitTestResult hitTestResult = view.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "view.hitTestResult");
        String extra = hitTestResult.getExtra();
        if (createWindowListener != null) {
            createWindowListener.onCreateWindow(extra);
        }
        return false;
    }

    @Override // android.webkit.WebChromeClient
    public void onGeolocationPermissionsShowPrompt(String str, GeolocationPermissions.Callback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (this.geolocationGranted) {
            // The arguments are origin, allow and retain: this origin is allowed, but the grant is
            // not stored, so a later request prompts again.
            callback.invoke(str, true, false);
        } else {
            super.onGeolocationPermissionsShowPrompt(str, callback);
        }
    }

    @Override // android.webkit.WebChromeClient
    @TargetApi(21)
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        // Without interception, the platform default handles the request.
        if (!this.interceptPermissions) {
            super.onPermissionRequest(permissionRequest);
            return;
        }
        // With interception on but no listener, the request is neither granted nor denied here.
        PermissionRequestListener permissionRequestListener = this.permissionRequestListener;
        if (permissionRequestListener != null) {
            permissionRequestListener.onPermissionRequest(permissionRequest);
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        // Returning false leaves valueCallback unclaimed and lets the WebView apply its default
        // file chooser handling.
        if (!this.interceptPermissions) {
            return false;
        }
        FileChooserListener fileChooserListener = this.fileChooserListener;
        if (fileChooserListener != null) {
            fileChooserListener.onRouteToFileChooser(valueCallback);
            // Returning true claims the callback, so the listener must eventually call it.
            return true;
        }
        // With no listener the callback is not claimed.
        return false;
    }

    public interface PermissionRequestListener {
        void onPermissionRequest(PermissionRequest permissionRequest);
    }

    public interface FileChooserListener {
        void onRouteToFileChooser(ValueCallback<Uri[]> valueCallback);
    }

    /**
     * Receives the hit test URL from onCreateWindow, which may be null.
     */
    public interface CreateWindowListener {
        void onCreateWindow(String url);
    }
}
