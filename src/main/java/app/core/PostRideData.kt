/*
 * Mutable ride result holding an id, message texts, income totals and two flags, each defaulting
 * to empty, zero or false.
 */
package app.core

data class PostRideData(
    var rideId: String = "",
    var message: String = "",
    var messageDescription: String = "",
    var income: Double = 0.0,
    var todayIncome: Double = 0.0,
    var isDesiredRide: Boolean = false,
    var hasNextRide: Boolean = false
)
