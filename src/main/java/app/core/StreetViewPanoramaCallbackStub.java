/*
 * Passes a panorama-ready notification on to an OnStreetViewPanoramaReadyCallback. The incoming
 * delegate is wrapped in a new StreetViewPanorama and handed to the stored callback.
 */
package app.core;

import android.os.RemoteException;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbq;

public final class StreetViewPanoramaCallbackStub extends zzbq {
  public final OnStreetViewPanoramaReadyCallback callback;

  public StreetViewPanoramaCallbackStub(OnStreetViewPanoramaReadyCallback callback) {
    this.callback = callback;
  }

  @Override
  public final void zzb(IStreetViewPanoramaDelegate delegate) throws RemoteException {
    // A new wrapper is made on each call, so repeated notifications give the callback distinct
    // objects.
    StreetViewPanorama wrapper = new StreetViewPanorama(delegate);
    this.callback.onStreetViewPanoramaReady(wrapper);
  }
}
