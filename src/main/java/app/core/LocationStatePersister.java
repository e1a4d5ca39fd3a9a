/*
 * Saves whether telemetry location is enabled as a boolean preference; apply writes
 * asynchronously, and any thrown error is swallowed so running the task never throws.
 */
package app.core;

import android.content.SharedPreferences;

public final class LocationStatePersister implements Runnable {
    public final boolean locationEnabled;

    public LocationStatePersister(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    @Override
    public void run() {
        try {
            SharedPreferences.Editor edit = TelemetryPreferences.get(com.mapbox.android.telemetry.a.n).edit();
            edit.putBoolean("mapboxTelemetryLocationState", locationEnabled);
            edit.apply();
        } catch (Throwable exc) {
            exc.toString();
        }
    }
}
