/*
 * Location events: the initial state, a retrieved location, unavailability, and a change to the
 * my-location button's visibility.
 */
package app.core

import android.location.Location

sealed class LocationEvent {
    object Initial : LocationEvent()
    data class OnLocationRetrieved(val location: Location) : LocationEvent()
    object Unavailable : LocationEvent()
    data class SetMyLocationFabVisibility(val withMyLocationFAB: Boolean) : LocationEvent()
}
