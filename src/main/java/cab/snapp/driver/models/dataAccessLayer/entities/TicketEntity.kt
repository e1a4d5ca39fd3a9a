/*
 * Holds the call-center number, the unseen ticket count and a sent flag together.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class TicketEntity(
    var callCenterNumber: String? = null,
    var unseenTicketsCount: Int? = null,
    var isTicketSent: Boolean? = false
)
