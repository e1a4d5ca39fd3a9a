package cab.snapp.driver.ride.units.inrideoffer

/**
 * Answers the driver can give from the in-ride offer (allotment) notification. Only accepting is
 * offered there; declining is done by letting the offer expire.
 */
enum class InRideAllotmentNotificationBroadcastAction {
    ACCEPT,
}
