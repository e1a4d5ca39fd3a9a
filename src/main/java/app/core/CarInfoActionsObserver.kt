/*
 * Suspends while collecting the interactor's car-info actions, handing each one to a
 * CarInfoActionsCollector.
 */
package app.core

internal class CarInfoActionsObserver(private val interactor: SignupInteractor) {

    suspend fun observeOnCarInfoActions() {
        interactor.carInfoActions.collect(CarInfoActionsCollector(interactor))
    }
}
