package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand

interface SharingStarted {
    /**
     * Turns the live subscriber count into a flow of start and stop commands for the shared
     * upstream.
     */
    fun command(subscriptionCount: ReadOnlyStateFlow<Int>): Flow<SharingCommand>

    companion object {
        // eagerly and lazily are single shared instances. WhileSubscribed builds a new one on
        // every call.
        val eagerly: SharingStarted = EagerSharingStarted()

        val lazily: SharingStarted = LazilySharingStarted()

        /**
         * Creates a [SharingStarted] with the given stop timeout and replay expiration, both in milliseconds.
         *
         * @param stopTimeoutMillis defaults to zero.
         * @param replayExpirationMillis defaults to [Long.MAX_VALUE].
         */
        fun WhileSubscribed(
            stopTimeoutMillis: Long = 0L,
            replayExpirationMillis: Long = Long.MAX_VALUE,
        ): SharingStarted = WhileSubscribedSharingStarted(stopTimeoutMillis, replayExpirationMillis)
    }
}
