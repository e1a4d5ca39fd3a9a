package cab.snapp.driver.network.models

/**
 * Compare by value, not ordinal: CONNECTED has ordinal 0 but value 1.
 */
enum class NetworkState(val value: Int) {
    CONNECTED(1),
    DISCONNECTED(0)
}
