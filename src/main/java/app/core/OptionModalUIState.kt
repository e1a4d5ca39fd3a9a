/*
 * Option-modal flags for offer types and service-type changes, all defaulting to false.
 */
package app.core

data class OptionModalUIState(
    val canReceivePollutionControlOffers: Boolean = false,
    val canReceiveTrafficControlOffers: Boolean = false,
    val canReceiveEcoOffers: Boolean = false,
    val canChangeServiceType: Boolean = false,
)
