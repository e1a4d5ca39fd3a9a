/*
 * Adapts a binder callback into the public ready listener: when the remote side delivers a
 * panorama delegate, it wraps that delegate in a new StreetViewPanorama and passes it to the
 * stored callback.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbq;

public final class StreetViewReadyStub extends zzbq {
    public final OnStreetViewPanoramaReadyCallback callback;

    public StreetViewReadyStub(OnStreetViewPanoramaReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void zzb(IStreetViewPanoramaDelegate delegate) throws RemoteException {
        this.callback.onStreetViewPanoramaReady(new StreetViewPanorama(delegate));
    }
}
