package app.core

/**
 * Helper class to handle emission of go online.
 *
 * @param interactor The [OnlineInteractor] used to emit the relevant events.
 */
class GoToOnlineEmitter(private val interactor: OnlineInteractor) {
    /**
     * Emits a go-online event.
     *
     * This function uses the `interactor` to send a [Pair] with an empty string and [Unit] to the `inRideRelatedEvents` flow.
     */
    suspend fun goToOnline() {
        // Suspends, so it must be called from a coroutine. Both pair values are fixed, so every
        // call emits an identical event.
        interactor.inRideRelatedEvents.emit(Pair("", Unit))
    }
}
