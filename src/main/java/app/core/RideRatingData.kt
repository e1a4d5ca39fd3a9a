/*
 * Mutable rating for one ride: its id and a rate that defaults to 1.
 */
package app.core

data class RideRatingData(
    var rideId: String = "",
    var rate: Int = 1
)
