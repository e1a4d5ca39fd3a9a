/*
 * Pairs a latitude and a longitude as an immutable value compared by both coordinates.
 */
package app.core

data class LatLng(
    val lat: Double,
    val lng: Double
)
