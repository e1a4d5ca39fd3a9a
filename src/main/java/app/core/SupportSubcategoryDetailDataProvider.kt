/*
 * Serves the support subcategory detail screen through two injected network services: it fetches
 * ride tickets, fetches a subcategory's detail and sends feedback on whether an answer was useful.
 * Every network call runs inside the base class's `withDispatcherAndErrorHandler`. The thumbs
 * helpers resolve a nullable subcategory to its id before sending feedback.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketResponse
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import cab.snapp.driver.support.units.supportSubCategoryDetail.network.BalyNetworkSupportSubcategoryDetailApiService

import javax.inject.Inject

class SupportSubcategoryDetailDataProvider @Inject constructor() : BaseDataProvider() {

    /**
     * Field injection means both services must be injected before any method runs, or reading them
     * throws `UninitializedPropertyAccessException`.
     */
    @Inject
    lateinit var subcategoryDetailApiService: BalyNetworkSupportSubcategoryDetailApiService

    @Inject
    lateinit var ticketApiService: BalyNetworkTicketApiService

    suspend fun getAllTicketsForRide(rideId: Int): SupportTicketResponse = withDispatcherAndErrorHandler {
        // Tickets are filtered by relation, and the query map becomes {"relation" to "1"}.
        val params = mapOf(RELATION to RIDES.toString())
        ticketApiService.getTicket(params)
    }

    suspend fun getSubcategoryDetail(subCatId: Int) = withDispatcherAndErrorHandler {
        subcategoryDetailApiService.getSubcategoryDetail(subCatId)
    }

    suspend fun sendFeedback(subCatId: Int, isUseful: Boolean) = withDispatcherAndErrorHandler {
        // Feedback is encoded as 1 for useful and 2 otherwise, so `sendFeedback(42, false)` sends
        // `SupportFeedbackRequest(42, 2)`.
        val request = SupportFeedbackRequest(subCatId, if (isUseful) 1 else 2)
        subcategoryDetailApiService.sendFeedback(request)
    }

    /** Thumbs up on the subcategory's answer; nothing is sent without a subcategory id. */
    suspend fun submitThumbsUp(subcategory: SupportSubcategory?) = subcategory?.id?.let { sendFeedback(it, true) }

    /** Thumbs down on the subcategory's answer; nothing is sent without a subcategory id. */
    suspend fun submitThumbsDown(subcategory: SupportSubcategory?) = subcategory?.id?.let { sendFeedback(it, false) }

    /**
     * The relation codes are numbers that are turned into strings when they are put in the query
     * map.
     */
    companion object {
        const val RELATION = "relation"
        const val RIDES = 1
        const val TRANSACTIONS = 2
    }
}
