/*
 * Delivers one stored Location to a listener: notifyListener casts the given listener to
 * LocationListener and calls onLocationChanged with it, and a failed notification does nothing.
 */
package app.core;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationNotifier implements ListenerHolder.Notifier {
    public final Location location;
    
    public LocationNotifier(Location location) {
        this.location = location;
    }
    
    @Override
    public final void onNotifyListenerFailed() {
    }
    
    @Override
    public final void notifyListener(Object listener) {
        ((LocationListener) listener).onLocationChanged(location);
    }
}
