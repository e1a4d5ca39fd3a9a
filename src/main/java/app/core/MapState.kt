/*
 * Immutable snapshot of map display state: driver location, an optional destination, zoom and
 * location-update flags, and layout sizes, each with a default.
 */
package app.core

import android.location.Location
import androidx.compose.runtime.Stable
import app.core.LatLng as Coordinates
import cab.snapp.snapplocationkit.model.NullLocation

@Stable
data class MapState(
    val driverLocation: Location = NullLocation(),
    val desiredDestinationCoordinates: Coordinates? = null,
    val shouldZoomOnDriverLocation: Boolean = true,
    val mustUpdateLocation: Boolean = true,
    val shouldUpdateLocation: Boolean = true,
    val topPadding: Int = 0,
    val footerPadding: Int = 0,
    val totalHeight: Int = 0,
)
