/*
 * Forwards measurement events to a UserPropertyFilter. When an event's name is in the filter's
 * userPropertyNames set, the name is encoded by EventNameEncoder, put in a new Bundle under the
 * key "events" and sent to the filter's listener as message type 2.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder implements AppMeasurementSdk.OnEventListener {
    public final UserPropertyFilter eventTarget;

    public AnalyticsEventForwarder(UserPropertyFilter userPropertyFilter) {
        this.eventTarget = userPropertyFilter;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        UserPropertyFilter userPropertyFilter = this.eventTarget;
        // Events whose names are not in the set are dropped.
        if (userPropertyFilter.userPropertyNames.contains(name)) {
            Bundle extras = new Bundle();
            extras.putString("events", EventNameEncoder.encode(name));
            userPropertyFilter.listener.onMessageTriggered(2, extras);
        }
    }
}
