/*
 * Pushes one fixed event pair into the in-ride interactor's events flow.
 */
package app.core

class EmptyEventEmissionCoroutine(private val interactor: InRideInteractor) {

    suspend fun emit() {
        interactor.events.emit(Pair("", Unit))
    }
}
