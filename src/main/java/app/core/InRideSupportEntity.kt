/*
 * Mutable holder for in-ride support data, starting with null number and response and no ongoing
 * ticket.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview.FareReviewResponse

data class InRideSupportEntity(
    var callCenterNumber: String? = null,
    var hasOnGoingTicket: Boolean = false,
    var fareReviewResponse: FareReviewResponse? = null
)
