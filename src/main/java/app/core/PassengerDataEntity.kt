/*
 * Passenger and route details for one ride; only the phone number may be null.
 */
package app.core

data class PassengerDataEntity(
    val passengerName: String,
    val passengerPhoneNumber: String?,
    val originAddress: String,
    val firstDestinationAddress: String,
    val secondDestinationAddress: String,
    val rideId: String
)
