/*
 * Rejects the destination change through the data provider, then marks the ride status ARRIVED.
 */
package app.core

class RejectChangeDestinationJob(private val interactor: InRideInteractor) {

    suspend operator fun invoke() {
        interactor.dataProvider.rejectChangeDestination()
        interactor.state.update {
            it.copy(rideStatus = InRideStatus.ARRIVED)
        }
    }
}
