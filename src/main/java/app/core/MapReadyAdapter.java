/*
 * Adapts an OnMapReadyCallback to the map service's callback type: when zzb receives a map
 * delegate, it wraps it in a GoogleMap and forwards it.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzaq;

public final class MapReadyAdapter extends zzaq {
    public final OnMapReadyCallback callback;

    public MapReadyAdapter(OnMapReadyCallback onMapReadyCallback) {
        this.callback = onMapReadyCallback;
    }

    @Override
    public final void zzb(IGoogleMapDelegate iGoogleMapDelegate) throws RemoteException {
        // A new GoogleMap wrapper is created on each call.
        this.callback.onMapReady(new GoogleMap(iGoogleMapDelegate));
    }
}
