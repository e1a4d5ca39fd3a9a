/*
 * Immutable map screen state whose defaults hide both overlays, request no map update, hold no
 * driver location, and allow zooming.
 */
package app.core

import android.location.Location
import androidx.compose.runtime.Immutable

@Immutable
data class MapLiteUIState(
    val showCopyrightText: Boolean = false,
    val showMyLocationButton: Boolean = false,
    val shouldUpdateMap: Boolean = false,
    val driverLocation: Location? = null,
    val shouldZoomOnDriverLocation:Boolean = true,
)
