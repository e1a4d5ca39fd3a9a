/*
 * Asks the interactor's data provider whether calling is possible and stores the answer on the
 * interactor before calling attachCallIfAvailable.
 */
package app.core

class CheckCallAvailabilityAction(val initialInteractor: InRideInteractor) {
    suspend operator fun invoke() {
        initialInteractor.apply {
            callAvailable = dataProvider.checkCallAvailability()
            attachCallIfAvailable()
        }
    }
}
