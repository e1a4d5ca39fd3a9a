/*
 * Emits the held approval event's possibly null data into the interactor's in-ride event flow,
 * tagged box_payment_approval_state.
 */
package app.core

class BoxPaymentApprovalHandler constructor(
    private val interactor: OnlineInteractor,
    private val event: BoxPaymentApprovalEventResponseData?
) {
    suspend fun handleBoxPaymentApprovalEvent(){
        interactor.inRideRelatedEvents.emit(Pair("box_payment_approval_state", event?.data))
    }
}
