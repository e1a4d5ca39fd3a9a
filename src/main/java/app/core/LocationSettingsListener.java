/*
 * Handles the outcome of a location settings check for HmsLocationProvider. On success it requests
 * the last location and attaches a completion listener built from the provider and callback. On
 * failure it does the same only for a resolution-required error while high-accuracy mode is on.
 * Otherwise it pushes a NullLocation tagged "gps" both to the provider's location stream and to
 * the callback, carrying the ResolvableApiException when there is one.
 */
package app.core;

import cab.snapp.snapplocationkit.model.NullLocation;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.location.LocationSettingsResponse;

import kotlin.Unit;

public final class LocationSettingsListener implements
        OnSuccessListener,
        OnFailureListener
{
    public final HmsLocationProvider owner;

    public final Function1 callback;

    public LocationSettingsListener(HmsLocationProvider owner, Function1 callback)
    {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onFailure(Exception e)
    {
        HmsLocationProvider provider = owner;
        Function1 callback = this.callback;

        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        ResolvableApiException resolvable = e instanceof ResolvableApiException ?
                (ResolvableApiException) e :
                null;

        // Set to Unit only when a ResolvableApiException was handled; staying null sends control
        // to the plain NullLocation fallback at the end.
        Unit notNull;

        if (resolvable != null)
        {

            // The match is on the exact message text, so a resolvable error with any other message
            // takes the NullLocation branch even in high-accuracy mode.
            if (Intrinsics.areEqual("6: RESOLUTION_REQUIRED", resolvable.getMessage()) &&
                    provider.isLocationInHighAccuracyMode$SnappLocationKit_release())
            {
                provider.locationClient.getLastLocation().addOnCompleteListener(
                        new io.sentry.android.core.internal.gestures.d(provider, callback, 6, resolvable)
                );
            }
            else
            {
                // Two separate NullLocation instances are created, one for the stream and one for
                // the callback.
                provider.getLocationStream$SnappLocationKit_release().accept(
                        new NullLocation("gps", resolvable)
                );
                callback.invoke(new NullLocation("gps", resolvable));
            }

            notNull = Unit.INSTANCE;

        }
        else
        {
            notNull = null;
        }

        // Reached for failures that are not a ResolvableApiException, including a null e, since
        // instanceof is false for null.
        if (notNull == null)
        {
            provider.getLocationStream$SnappLocationKit_release().accept(
                    new NullLocation("gps")
            );
            callback.invoke(new NullLocation("gps"));
        }

    }

    @Override
    public void onSuccess(Object o)
    {
        // The cast is unchecked, and the response itself is not read further.
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) o;

        HmsLocationProvider provider = owner;
        Function1 callback = this.callback;

        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$callback");

        // Builds the same listener as the high-accuracy failure path, but with no exception
        // attached.
        provider.locationClient.getLastLocation().addOnCompleteListener(
                new io.sentry.android.core.internal.gestures.d(provider, callback, 6, null)
        );
    }
}
