/*
 * Fetches the missed-call count for the current passenger's ride, stores it in the data provider,
 * then sends the idle in-call state.
 */
package app.core

class MissedCallsCountContinuation constructor(private val interactor: CallInteractor) {

    suspend operator fun invoke() {

        interactor.dataProvider.apply {
            val rideId = passenger.rideId
            interactor.dataProvider.updateMissedCallsCount(getMissedCallRequest(rideId).count)
        }

        interactor.sendCallEvent(InCallState.InCallStateIdle)
    }
}
