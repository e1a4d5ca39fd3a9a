/*
 * Forwards each event name and its parameter bundle to the wrapped analytics connector, always
 * under the fixed origin string "clx", so callers never pick the origin themselves.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class FirebaseEventLogger implements AnalyticsEventLogger {
    @NonNull
    public final AnalyticsConnector analytics;

    public FirebaseEventLogger(@NonNull AnalyticsConnector analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(@NonNull String eventName, @Nullable Bundle params) {
        // A null params bundle is passed on unchanged to the connector.
        analytics.logEvent("clx", eventName, params);
    }
}
