/*
 * Routes each location emission to the dashboard: a NullLocation is sorted into missing
 * permission, an exception with a resolution, or another failure, while a real location updates
 * the map and makes sure the online unit is attached for an available driver. Availability comes
 * from the status repository, and when its value is null those availability steps are skipped.
 * Every path ends by hiding the my-location button.
 */
package app.core

import android.location.Location
import cab.snapp.driver.units.dashboard.api.DashboardActions
import cab.snapp.snapplocationkit.model.NullLocation
import kotlinx.coroutines.flow.FlowCollector

class LocationCollector(private val interactor: DashboardInteractor) : FlowCollector<Location> {
  override suspend fun emit(location: Location) {
    if (location is NullLocation) {
      when {
        location.isBecauseOfPermission ->
          interactor.dashboardActions.accept(DashboardActions.LOCATION_NOT_GRANTED)

        // Both branches below return early, so each hides the my-location button itself instead of
        // reaching the call at the end.
        location.exception?.resolution != null -> {
          when {
            interactor.isLocationEnabled() -> {
              interactor.dashboardActions.accept(DashboardActions.SEARCHING_LOCATION)
              interactor.dataProvider.refreshLocation()
              interactor.lastNullLocation = location
              interactor.handleStateMyLocationButton(show = false)
              return
            }

            else -> {
              interactor.dataProvider.statusRepository.statusEntity.value?.let {
                if (it.isAvailable()) {
                  interactor.handleLocationOff(location.exception)
                } else {
                  // Unavailable drivers either keep waiting for a real fix or, when not waiting,
                  // get the map placed at a fixed fallback location, forced only if the map state
                  // demands it.
                  if (interactor.shouldWaitForLocation) {
                    interactor.dataProvider.refreshLocation()
                    interactor.lastNullLocation = location
                  } else {
                    interactor.handleEventOnLocationRetrieved(
                      location = interactor.dataProvider.centerOfBaghdadLocation,
                      forced = interactor.mapViewHelper.latestState?.mustUpdateLocation == true,
                    )
                  }
                  interactor.disableUpdateLocation()
                }
              }
              interactor.handleStateMyLocationButton(show = false)
              return
            }
          }
        }

        else -> {
          interactor.dataProvider.statusRepository.statusEntity.value?.let {
            if (it.isAvailable()) {
              interactor.handleLocationOff(null)
            } else {
              interactor.dashboardActions.accept(DashboardActions.SEARCHING_LOCATION)
            }
          }
        }
      }
    } else {
      // The fix reaches the map only when the latest map state asks for an update, and updating is
      // disabled right after.
      if (interactor.mapViewHelper.latestState?.shouldUpdateLocation == true) {
        interactor.handleEventOnLocationRetrieved(location, false)
        interactor.disableUpdateLocation()
      }
      interactor.handleLocationOn()
      interactor.dataProvider.statusRepository.statusEntity.value?.let {
        if (it.isAvailable()) {
          // The router check keeps repeated fixes from attaching the online unit twice.
          if (interactor.router.isOnlineAttached.not()) {
            interactor.attachOnline()
          }
        }
      }
    }
    interactor.handleStateMyLocationButton(show = false)
  }
}
