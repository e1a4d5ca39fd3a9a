package cab.snapp.driver.network.models

/**
 * What the network layer reports: CONNECTED / DISCONNECTED (compare by value: CONNECTED is 1),
 * or an error answer the server gave while connected. [locale] is the locale the answer carried,
 * if any.
 */
sealed class NetworkState(val value: Int, val locale: String? = null) {
    object CONNECTED : NetworkState(1)
    object DISCONNECTED : NetworkState(0)

    /** The server answered 429 Too Many Requests. */
    class ErrorTooManyRequest(val message: String?, locale: String? = null) : NetworkState(1, locale)

    /** The server no longer serves the API this build calls; [message] tells the driver. */
    class ErrorApiChangedNetworkState(val message: String?, locale: String? = null) : NetworkState(1, locale)
}
