/*
 * Relays Android location fixes to LocationManager2, and the constructor's type picks the
 * handling: type 0 stores the fix and may start fallback updates or reset vendor updates, while
 * any other type only refreshes the satellite count.
 */
package app.core

import android.location.Location
import android.location.LocationListener

class LocationCallbacks(
    private val manager: LocationManager2,
    private val type: Int
) : LocationListener {

    override fun onLocationChanged(location: Location) {

        when (type) {
            0 -> {
                manager.locationIsProvided(location)
                manager.updateSatellitesCount(location)

                // Read after updateSatellitesCount has already run for this fix.
                if (manager.satelliteCount == 0) {
                    manager.startFallbackUpdates()
                }

                val bestProviderInUse = manager.isBestProviderInUse()
                if (!bestProviderInUse) {
                    manager.resetVendorLocationUpdate()
                }
            }

            else -> {
                manager.updateSatellitesCount(location)
            }
        }
    }
}
