/*
 * On each offer options emission it ignores the emitted entity and instead reads the current offer
 * capability flags from the data provider, passing them with the options-modal decision to the
 * dashboard.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class OfferOptionsCollector(private val interactor: DashboardInteractor) :
  FlowCollector<OfferOptionsEntity> {
  override suspend fun emit(value: OfferOptionsEntity) {
    val canReceivePollutionControlOffers = interactor.dataProvider.canReceivePollutionControlOffers
    interactor.handleStateOfferOptionsDataRetrieved(
      canReceivePollutionControlOffers = canReceivePollutionControlOffers,
      canReceiveTrafficControlOffers = interactor.dataProvider.canReceiveTrafficControlOffers,
      canReceiveEcoOffers = interactor.dataProvider.canReceiveEcoOffers,
      canChangeServiceType = interactor.dataProvider.canChangeServiceType,
      shouldOpenOptionsModal = interactor.shouldOpenOptionsModal(),
    )
  }
}
