/*
 * Pairs one multicast action with the list of its offers.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.MulticastAction

data class MulticastActionsEntity(
    val action: MulticastAction,
    val offers: List<Offer>
)
