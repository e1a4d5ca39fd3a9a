package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Fields are non-null and default to empty strings, so an absent id reads as blank.
 */
data class CancelEvent(
    @AlternateName("ride_id")
    var rideId: String = "",
    @AlternateName("message")
    var message: String = ""
)
