package cab.snapp.driver.models.actions

/**
 * Whether the location (polling) connection reaches the server: the root unit shows the
 * internet-access dialog on DISCONNECTED and dismisses it on CONNECTED.
 */
enum class LocationConnectivityActions {
    CONNECTED,
    DISCONNECTED,
}
