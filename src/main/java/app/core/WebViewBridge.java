/*
 * Receives messages posted from page JavaScript, reads their type field and calls the listener
 * registered for that type. Three types are recognised: ready, readyForAuth and close. A listener
 * left null means that type is ignored. Listeners are plain fields set from the app side and read
 * on each message.
 */
package app.core;

import android.webkit.JavascriptInterface;

import cab.snapp.report.crashlytics.CrashlyticsProviders;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WebViewBridge {
    private static final String TYPE_KEY = "type";

    public static final Companion Companion = new Companion(null);

    public interface OnReadyListener {
        void onReady();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnReadyForAuthListener {
        void onReadyForAuth();
    }

    public OnReadyListener onReadyListener;

    public OnCloseListener onCloseListener;

    public OnReadyForAuthListener onReadyForAuthListener;

    @JavascriptInterface
    public void postMessage(String message) {
        String type;
        try {
            type = new JSONObject(message).getString(TYPE_KEY);
        } catch (JSONException jsonException) {
            CrashlyticsDelegate.Companion.getCrashlytics().logNonFatalException(jsonException, CrashlyticsProviders.AppMetrica, CrashlyticsProviders.Firebase);
            type = "";
        }

        switch (type) {
            case "ready":
                if (onReadyListener != null) onReadyListener.onReady();
                break;
            case "readyForAuth":
                if (onReadyForAuthListener != null) onReadyForAuthListener.onReadyForAuth();
                break;
            case "close":
                if (onCloseListener != null) onCloseListener.onClose();
            default:
                break;

        }
    }

    public OnCloseListener getOnCloseListener() {
        return onCloseListener;
    }

    public OnReadyForAuthListener getOnReadyForAuthListener() {
        return onReadyForAuthListener;
    }

    public OnReadyListener getOnReadyListener() {
        return onReadyListener;
    }

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void setOnReadyForAuthListener(OnReadyForAuthListener onReadyForAuthListener) {
        this.onReadyForAuthListener = onReadyForAuthListener;
    }

    public void setOnReadyListener(OnReadyListener onReadyListener) {
        this.onReadyListener = onReadyListener;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
