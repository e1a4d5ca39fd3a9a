/*
 * Marks missed calls as seen for the current passenger's ride through the interactor's data
 * provider.
 */
package app.core

class SeenMissedCallsJob(private val interactor: CallInteractor) {

    suspend fun seenMissedCalls() {
        val controller = interactor.dataProvider
        val passenger = interactor.dataProvider.passenger
        controller.seenMissedCalls(passenger.rideId)
    }
}
