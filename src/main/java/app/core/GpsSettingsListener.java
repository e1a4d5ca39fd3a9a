/*
 * Receives the outcome of a location-settings check for a GpsLocationSource. On success it starts
 * location updates from the source's client, using the source's request and callback, with
 * callbacks tied to the looper of the thread running onSuccess. On failure it pushes a
 * NullLocation tagged "gps" into the source's location stream, attaching the exception only when
 * it is a ResolvableApiException.
 */
package app.core;

import android.os.Looper;

import cab.snapp.snapplocationkit.model.NullLocation;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.Unit;

public final class GpsSettingsListener
  implements OnSuccessListener, OnFailureListener
{
  public final GpsLocationSource provider;
  
  public GpsSettingsListener(GpsLocationSource source)
  {
    provider = source;
  }
  
  @Override
  public void onFailure(Exception exception)
  {
    GpsLocationSource source = provider;
    Intrinsics.checkNotNullParameter(source, "this$0");
    Intrinsics.checkNotNullParameter(exception, "it");
    source.getClass();
    boolean resolvable = exception instanceof ResolvableApiException;
    // handled stays null unless the resolvable branch runs, so the check below emits exactly one
    // NullLocation per failure.
    Unit handled = null;
    ResolvableApiException resolvableException = null;
    if (resolvable) {
      resolvableException = (ResolvableApiException)exception;
    }
    if (resolvableException != null)
    {
      source.getLocationStream$SnappLocationKit_release().accept(new NullLocation("gps", resolvableException));
      handled = Unit.INSTANCE;
    }
    if (handled == null) {
      source.getLocationStream$SnappLocationKit_release().accept(new NullLocation("gps"));
    }
  }
  
  @Override
  public void onSuccess(Object result)
  {
    LocationSettingsResponse response = (LocationSettingsResponse)result;
    GpsLocationSource source = provider;
    Intrinsics.checkNotNullParameter(source, "this$0");
    // The request is read through the holder's getValue each time settings succeed.
    LocationRequest request = (LocationRequest)source.locationRequest.getValue();
    source.locationClient.requestLocationUpdates(request, source.locationCallback, Looper.myLooper());
  }
}
