/*
 * Flips whether eco offers can be received, then shows one message chosen by the new setting and
 * the profile type.
 */
package app.core

internal class EcoSwitchClickedJob(private val interactor: DashboardInteractor) {
    suspend operator fun invoke() {
        interactor.dataProvider.updateEcoOfferAbility(!interactor.dataProvider.canReceiveEcoOffers)
        // Checked in order: if eco now reads enabled, show the eco message; otherwise plus
        // profiles get the rose message, car-delivery ones the plus message, others nothing.
        when {
            interactor.dataProvider.canReceiveEcoOffers -> {
                interactor.handleStateShowEcoServiceEnabledMessage()
            }

            interactor.dataProvider.profileRepository.isPlus() -> {
                interactor.handleStateShowRoseServiceEnableMessage()
            }

            interactor.dataProvider.profileRepository.isCarDelivery() -> {
                interactor.handleStateShowPlusServiceEnableMessage()
            }
        }
    }
}
