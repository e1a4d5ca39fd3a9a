/*
 * Reports network connectivity as a flow of statuses. Each collection of `observe` registers its
 * own callback for networks with internet capability and maps each callback to a status. Every
 * status is stored in the shared `currentState` and also sent downstream. The callback is
 * unregistered when the collector stops, and repeated statuses are dropped.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import cab.snapp.dakal.util.connectivity.ConnectivityObserver
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkConnectivityObserver(context: Context) : ConnectivityObserver {

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Only networks that declare internet capability drive the callbacks.
     */
    private val networkRequest = NetworkRequest.Builder()
        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        .build()

    /**
     * Reads `AVAILABLE` until a first callback arrives, and is overwritten by whichever
     * collector's callback fires last.
     */
    override var currentState: ConnectivityObserver.Status = ConnectivityObserver.Status.AVAILABLE

    override fun observe(): Flow<ConnectivityObserver.Status> {
        return callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    currentState = ConnectivityObserver.Status.AVAILABLE
                    // `trySend` does not suspend inside the callback; if the channel cannot take
                    // the value, the failure result is ignored.
                    trySend(ConnectivityObserver.Status.AVAILABLE)
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    currentState = ConnectivityObserver.Status.LOSING
                    trySend(ConnectivityObserver.Status.LOSING)
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    currentState = ConnectivityObserver.Status.LOST
                    trySend(ConnectivityObserver.Status.LOST)
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    currentState = ConnectivityObserver.Status.UNAVAILABLE
                    trySend(ConnectivityObserver.Status.UNAVAILABLE)
                }
            }
            connectivityManager.registerNetworkCallback(networkRequest, callback)
            // The producer stays open until the collector cancels, and only then is the callback
            // released.
            awaitClose {
                connectivityManager.unregisterNetworkCallback(callback)
            }
        }.distinctUntilChanged()
    }

}
