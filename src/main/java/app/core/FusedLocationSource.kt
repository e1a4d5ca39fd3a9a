/*
 * Two paths feed the same streams: getLocation asks once for the last known fix, while
 * refreshLocation starts repeated high-accuracy updates on the main looper until
 * stopLocationUpdates removes them. Both go through publish, which sends the location and then its
 * mock flag.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.os.Build
import android.os.Looper
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/**
 * LocationSource backed by the fused location provider: every fix goes to locationStream and
 * whether it is mocked to mockLocationStream. Callers check the location permission first.
 */
@SuppressLint("MissingPermission")
class FusedLocationSource(context: Context) : LocationSource() {
    private val client = LocationServices.getFusedLocationProviderClient(context.applicationContext)
    /**
     * Guards refreshLocation against registering the callback twice. It is a plain var with no
     * synchronization.
     */
    private var updating = false

    private val callback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            // Only the newest location of a batch is published; a result with no location is
            // ignored.
            result.lastLocation?.let(::publish)
        }
    }

    private fun publish(location: Location) {
        locationStream.accept(location)
        mockLocationStream.accept(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) location.isMock else location.isFromMockProvider
        )
    }

    override fun getLocation(callback: (Location) -> Unit) {
        client.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                publish(location)
                callback(location)
            }
        }
    }

    override fun refreshLocation() {
        if (updating) return
        updating = true
        val request = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MS).build()
        client.requestLocationUpdates(request, callback, Looper.getMainLooper())
    }

    override fun stopLocationUpdates() {
        // Clearing the flag lets the next refreshLocation register updates again.
        updating = false
        client.removeLocationUpdates(callback)
    }

    private companion object {
        /**
         * The wanted gap between updates, 5 seconds; the provider may deliver them faster or
         * slower.
         */
        const val UPDATE_INTERVAL_MS = 5_000L
    }
}
