/*
 * Flips the traffic control offer ability, stores the new value, and picks which message to show
 * from the license state that the update returns.
 */
package app.core

internal suspend fun DashboardInteractor.handleEventOnTrafficSwitchClicked() {
    val newAbility = !dataProvider.canReceiveTrafficControlOffers
    // A null update result throws, and license states other than 0, 1 or 2 show no message at all.
    val trafficLicenseEntity = dataProvider.updateTrafficControlOfferAbility(newAbility)
        ?: throw NullPointerException("TrafficLicenseResponse must not be null")

    // States 0 and 2 show the disabled message, state 1 the enabled one
    when(trafficLicenseEntity.trafficLicenseState) {
        0, 2 -> {
            handleStateShowTarhTrafficDisabledMessage()
        }
        1 -> {
            handleStateShowBothTrafficEnabledMessage()
        }
    }
}
