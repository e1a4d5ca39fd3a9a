package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FirebaseEventLogger implements EventLogger {
    @NonNull
    public final AnalyticsClient analytics;

    public FirebaseEventLogger(@NonNull AnalyticsClient analytics) {
        this.analytics = analytics;
    }

    @Override
    public void logEvent(@NonNull String eventName, @Nullable Bundle params) {
        // Every event is forwarded with the same fixed first argument; params may be null and pass
        // through unchanged.
        analytics.logEvent("clx", eventName, params);
    }
}
