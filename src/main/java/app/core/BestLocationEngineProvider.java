/*
 * Chooses a location engine for a context. The Google-backed engine is used only when the Play
 * services availability check reports success; in every other case the platform Android engine is
 * used. Either one is wrapped in the same adapter type and built on the application context.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.LocationServices;
import com.mapbox.android.core.location.LocationEngine;

public final class BestLocationEngineProvider {
    private BestLocationEngineProvider() {
    }

    /**
     * The returnLastLocation flag is ignored; this overload only delegates to the single-argument
     * version.
     */
    @Deprecated
    @NonNull
    public static LocationEngine getBestLocationEngine(@NonNull Context context, boolean returnLastLocation) {
        return getBestLocationEngine(context);
    }

    @NonNull
    public static LocationEngine getBestLocationEngine(@NonNull Context context) {
        Preconditions2.checkNotNull(context, "context == null");

        boolean googleAPIAvailable1;
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            Api<Api.ApiOptions.NoOptions> api = LocationServices.API;
            googleAPIAvailable1 = true;
        } catch (ClassNotFoundException e) {
            googleAPIAvailable1 = false;
        }

        // Any status other than 0, which is the success code of the availability check, counts as
        // unavailable and selects the Android engine.
        boolean usingBackupAndroidEngine = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != 0;
        boolean googleAPIAvailable = googleAPIAvailable1 & !usingBackupAndroidEngine;
        // The engine receives the application context, so it keeps no reference to the caller's
        // context, which may have a shorter life.
        return googleAPIAvailable ? new LocationEngineAdapter<>(new GoogleLocationEngine(context.getApplicationContext())) : new LocationEngineAdapter<>(new AndroidLocationEngine(context.getApplicationContext()));
    }
}
