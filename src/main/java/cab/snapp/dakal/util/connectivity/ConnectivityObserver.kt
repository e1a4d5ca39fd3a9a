package cab.snapp.dakal.util.connectivity

import android.content.Context
import app.core.NetworkConnectivityObserver
import kotlinx.coroutines.flow.Flow

/**
 * Observes the device's network connectivity.
 */
interface ConnectivityObserver {
    /** The last status seen. */
    var currentState: Status

    fun observe(): Flow<Status>

    enum class Status {
        AVAILABLE,
        UNAVAILABLE,
        LOSING,
        LOST,
    }

    companion object {
        @Volatile
        private var instance: ConnectivityObserver? = null

        /** One shared observer per process, built on the application context. */
        fun getInstance(context: Context): ConnectivityObserver =
            instance ?: synchronized(this) {
                instance ?: NetworkConnectivityObserver(context.applicationContext).also { instance = it }
            }
    }
}
