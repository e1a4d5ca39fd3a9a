/*
 * Delivers one LocationAvailability value to a listener held by ListenerHolder. The listener must
 * be a LocationCallback or the cast throws ClassCastException, and a failed notification does
 * nothing here.
 */
package app.core;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {

    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }

    @Override
    public void notifyListener(Object listener) {
        ((LocationCallback) listener).onLocationAvailability(availability);
    }

    @Override
    public void onNotifyListenerFailed() {

    }
}
