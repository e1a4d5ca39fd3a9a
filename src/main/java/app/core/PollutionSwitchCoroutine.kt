/*
 * Flips whether pollution-control offers can be received, then shows a message chosen by the
 * returned license state.
 */
package app.core

suspend fun handleEventOnPollutionSwitchClicked(mainInteractor: DashboardInteractor) {
    val trafficLicenseResponse = mainInteractor.dataProvider.run {
        updatePollutionControlOfferAbility(!canReceivePollutionControlOffers)
    } ?: throw NullPointerException("TrafficLicenseResponse must not be null")
    // State 0 shows the disabled message and 2 the enabled one; other states show nothing.
    if (trafficLicenseResponse.trafficLicenseState == 0) {
        mainInteractor.handleStateShowPollutionTrafficDisabledMessage()
    } else if (trafficLicenseResponse.trafficLicenseState == 2) {
        mainInteractor.handleStateShowPollutionTrafficEnabledMessage()
    }
}
