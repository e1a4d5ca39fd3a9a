/*
 * After a 500 ms delay, re-applies any stored desired destination and refreshes the driver's last
 * location, falling back to NullLocation.
 */
package app.core

import cab.snapp.snapplocationkit.model.NullLocation
import kotlinx.coroutines.delay

private suspend fun DashboardInteractor.desiredDestinationMarkerUpdate() {
    delay(500)
    mapViewHelper.desiredDestinationLocation?.let {
        mapViewHelper.updateDesiredDestinationLocation(it)
        mapViewHelper.setLastLocationDriver(dataProvider.lastLocation ?: NullLocation())
    }
}
