/*
 * On each profile emission it shows driver info when the profile is present, refreshes the offer
 * options flags from the data provider even when it is absent, and then reports the profile
 * through reportWebengageCustomAttributes.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import kotlinx.coroutines.flow.FlowCollector

class ProfileCollector(private val interactor: DashboardInteractor) : FlowCollector<ProfileEntity> {
  override suspend fun emit(value: ProfileEntity) {
    value.profile?.let {
      interactor.handleStateDriverInfoRetrevied(it)
    }

    interactor.run {
      handleStateOfferOptionsDataRetrieved(
        canReceivePollutionControlOffers = dataProvider.canReceivePollutionControlOffers,
        canReceiveTrafficControlOffers = dataProvider.canReceiveTrafficControlOffers,
        canReceiveEcoOffers = dataProvider.canReceiveEcoOffers,
        canChangeServiceType = dataProvider.canChangeServiceType,
        shouldOpenOptionsModal = shouldOpenOptionsModal(),
      )
    }

    value.profile?.let(interactor::reportWebengageCustomAttributes)
  }
}
