package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import cab.snapp.driver.network.models.NetworkState

/**
 * CONNECTED when the active network offers internet access that the system has validated,
 * DISCONNECTED otherwise (no network, captive portal, no route).
 */
fun ConnectivityManager.checkInternetIsAvailable(): NetworkState {
    val capabilities = getNetworkCapabilities(activeNetwork)
    val online = capabilities != null &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    return if (online) NetworkState.CONNECTED else NetworkState.DISCONNECTED
}
