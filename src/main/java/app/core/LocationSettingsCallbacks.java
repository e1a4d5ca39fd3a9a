/*
 * Listens for the outcome of a location-settings check on behalf of an HmsLocationProvider. On
 * success it starts location updates on the provider's fused client, using the provider's request,
 * its callback and the calling thread's Looper. On failure it instead pushes a NullLocation tagged
 * "gps" into the provider's location stream. It attaches the exception to that NullLocation when
 * the exception is a ResolvableApiException.
 */
package app.core;

import android.os.Looper;

import cab.snapp.snapplocationkit.model.NullLocation;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationSettingsResponse;

import kotlin.Unit;

public final class LocationSettingsCallbacks implements OnSuccessListener, OnFailureListener {

    public final HmsLocationProvider owner;

    public LocationSettingsCallbacks(HmsLocationProvider owner) {
        this.owner = owner;
    }

    // Publishes a NullLocation, carrying the resolvable exception when there is one
    @Override
    public void onFailure(Exception exception) {
        HmsLocationProvider ownerContext = this.owner;
        Intrinsics.checkNotNullParameter(ownerContext, "this$0");
        // unit stays null unless the resolvable branch runs, so exactly one NullLocation is
        // published per failure. It carries the exception for a ResolvableApiException and carries
        // nothing for any other exception or for null.
        Unit unit = null;
        ResolvableApiException resolvable;
        if (exception instanceof ResolvableApiException) {
            resolvable = (ResolvableApiException) exception;
        } else {
            resolvable = null;
        }
        if (resolvable != null) {
            ownerContext.getLocationStream$SnappLocationKit_release().accept(new NullLocation("gps", resolvable));
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            ownerContext.getLocationStream$SnappLocationKit_release().accept(new NullLocation("gps"));
        }
    }

    // Implémentation de onSuccess qui représente le callback qui s'exécute en cas de succès
    @Override
    public void onSuccess(Object obj) {
        // The cast throws ClassCastException if a different result type is delivered.
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        HmsLocationProvider ownerContext = this.owner;
        Intrinsics.checkNotNullParameter(ownerContext, "this$0");
        FusedLocationProviderClient client = ownerContext.fusedLocationClient;
        Object locationRequest = ownerContext.locationRequestDelegate.getValue();
        Intrinsics.checkNotNullExpressionValue(locationRequest, "<get-locationRequest>(...)");
        // Looper.myLooper() returns the Looper of the thread running this success callback, and
        // null on a thread that has none.
        client.requestLocationUpdates((LocationRequest) locationRequest, ownerContext.locationCallback, Looper.myLooper());
    }
}
