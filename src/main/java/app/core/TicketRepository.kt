/*
 * Keeps a replayed stream of ticket state, made of the call center number, the unseen ticket count
 * and a sent flag, and wraps the support ticket API calls. The config subscription started in init
 * feeds call center numbers into that stream, and coFetchUnseenTicketsCount pushes fresh counts.
 * Each emission is launched on an IO-dispatcher scope, so it lands after the calling method has
 * moved on. save writes the latest call center number back to config. release disposes the
 * subscription and cancels the scope, so later launches from init or count fetches do not run.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.CreateTicketResponse
import cab.snapp.driver.models.dataAccessLayer.entities.RideHistoryInfo
import cab.snapp.driver.models.dataAccessLayer.entities.SupportDriverTicketCountResponse
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.models.dataAccessLayer.entities.SupportTicketRequest
import cab.snapp.driver.models.dataAccessLayer.entities.TicketEntity
import cab.snapp.driver.models.dataAccessLayer.entities.Transaction
import cab.snapp.driver.models.dataAccessLayer.entities.callCenterNumber.CallCenterNumberEntity
import cab.snapp.driver.models.repositories.network.BalyNetworkTicketApiService
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Handles the driver's support tickets, driver's ticket counts and call center numbers.
 */
class TicketRepository(private val configManagerApi: ConfigManagerApi, private val ticketApiService: BalyNetworkTicketApiService) : Releasable {

    var interval: Int = 0
    /**
     * replay = 1 keeps the latest entity for new collectors, and the methods below read that
     * latest value back as the base for their next change.
     */
    private val ticketFlow = MutableSharedFlow<TicketEntity>(replay = 1)
    private val scope = CoroutineScope(Dispatchers.IO)
    private var subscription: Disposable? = null

    val ticketEntity: MutableSharedFlow<TicketEntity> get() = ticketFlow

    /**
     * With no replay and no buffer, a value emitted while nobody collects is dropped. With
     * collectors present, emit suspends until each one has taken the value.
     */
    private val ticketSubmitted = MutableSharedFlow<CreateTicketResponse>()

    /** Each ticket sent successfully through sendTicket, for screens waiting on a submission. */
    val onTicketSubmitted: SharedFlow<CreateTicketResponse> get() = ticketSubmitted

    init {
        subscription = configManagerApi.getProducer(CallCenterNumberEntity::class) { CallCenterNumberEntity(it) }
            .subscribe { callCenterNumberEntity ->
                // Without a previous entity a new one is emitted, otherwise the last one gets the new number
                val lastTicketEntity = lastValue(ticketFlow)
                if (lastTicketEntity == null) {
                    // The subscribe callback is not a suspend context, so the suspending emit is
                    // launched in the scope instead.
                    scope.launch {
                        ticketEntity.emit(TicketEntity(callCenterNumberEntity?.callCenterNumber))
                    }
                } else {
                    scope.launch {
                        ticketEntity.emit(
                            lastTicketEntity.copy(
                                callCenterNumber = callCenterNumberEntity.callCenterNumber
                            )
                        )
                    }
                }
            }
    }

    suspend fun coFetchUnseenTicketsCount(): SupportDriverTicketCountResponse {
        val response = withDispatcherAndErrorHandler {
            // Asks only for tickets with seen = 0 and status = 1, sent as the strings "0" and "1".
            ticketApiService.coGetDriverTicketCount(mutableMapOf(SEEN to "$UNSEEN_VALUE", STATUS to "$INACTIVE_VALUE"))
        }
        // This builds a new entity instead of copying the last one. Only the call center number
        // carries over, and every other field takes the constructor's defaults.
        val ticket = TicketEntity(lastValue(ticketFlow)?.callCenterNumber)
        ticket.unseenTicketsCount = response.count
        // The count is emitted asynchronously, so collectors may see it after the response is
        // already returned.
        scope.launch {
            ticketFlow.emit(ticket)
        }

        return response
    }

    suspend fun sendTicket(supportSubcategory: SupportSubcategory?, extraData: String?): CreateTicketResponse {
        var transactionReference: String? = null
        // For relation 2 the reference is a Transaction's transactionReference, and for relation 1
        // it is a RideHistoryInfo's humanReadableID. If relationValue has another type, the
        // reference stays null.
        when (supportSubcategory?.relation) {
            2 -> {
                transactionReference = (supportSubcategory.relationValue as? Transaction)?.transactionReference
            }

            1 -> {
                transactionReference = (supportSubcategory.relationValue as? RideHistoryInfo)?.humanReadableID
            }

            else -> {
                // other relations carry no reference
            }
        }
        // A null subcategory gives id 0 and a null relation, and a null extraData is sent as an
        // empty string.
        val sendTicketRequest = SupportTicketRequest(
            supportSubcategory?.id ?: 0, extraData.orEmpty(), supportSubcategory?.relation, transactionReference
        )

        // The response is emitted only after the call succeeds, and before it is returned. This
        // call can therefore suspend until onTicketSubmitted collectors take it.
        return withDispatcherAndErrorHandler {
            ticketApiService.sendTicket(sendTicketRequest)
        }.also { ticketSubmitted.emit(it) }
    }

    /**
     * Details of one ticket with its conversation; null when the answer carries no ticket.
     */
    suspend fun getTicketDetail(ticketId: String): SupportTicketDetailMessages? =
        withDispatcherAndErrorHandler { ticketApiService.getTicketDetail(ticketId) }.ticket

    /**
     * Rates the support answer of a ticket: thumbs up sends UP_VOTE, thumbs down DOWN_VOTE.
     */
    suspend fun sendFeedback(ticketId: String, isPositive: Boolean): SupportMessageFeedbackResponse =
        withDispatcherAndErrorHandler {
            ticketApiService.sendFeedback(
                ticketId,
                SupportMessageFeedbackRequest(
                    if (isPositive) SupportMessageFeedbackRequest.UP_VOTE else SupportMessageFeedbackRequest.DOWN_VOTE
                )
            )
        }

    /**
     * Does nothing until some entity has been emitted.
     */
    override fun save() {
        lastValue(ticketFlow)?.let {
            configManagerApi.update(CallCenterNumberEntity(it.callCenterNumber))
        }
    }

    override fun release() {
        subscription?.dispose()
        subscription = null

        scope.cancel()
    }

    /**
     * Changes the cached entity in place without a new emission, so current collectors are not
     * told about the change.
     */
    fun resetTicketSendingStatus() {
        lastValue(ticketFlow)?.isTicketSent = false
    }

    companion object {
        const val defaultInterval: Int = 15 * 60
        const val SEEN = "seen"
        const val STATUS = "status"
        const val UNSEEN_VALUE = 0
        const val INACTIVE_VALUE = 1
    }
}
