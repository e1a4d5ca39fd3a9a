/*
 * Turns each location from the flow into a presenter-only LocationChanged action that carries the
 * latitude, longitude and bearing.
 */
package app.core

import android.location.Location
import kotlinx.coroutines.flow.FlowCollector

class LocationUpdateCollector(private val interactor: InRideInteractor) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        interactor.processOnlyPresenter(
            InRidePresenterAction.LocationChanged(
                driverLatitude = value.latitude,
                driverLongitude = value.longitude,
                bearing = value.bearing,
            )
        )
    }
}
