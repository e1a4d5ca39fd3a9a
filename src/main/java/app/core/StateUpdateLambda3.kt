/*
 * Packs three unrelated state updates into one function object. kind picks the branch, and each
 * branch casts input and the five captured values to its own types. Kind 0 builds an
 * InRideOfferUiState, kind 1 closes out a support ticket, and any other kind reacts to a payment
 * tab selection and returns Unit.
 */
package app.core

import androidx.compose.runtime.MutableState

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.models.dataAccessLayer.entities.support.SupportTicketItem

import kotlinx.coroutines.launch

class StateUpdateLambda3(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * If the captured values do not match the chosen kind, the casts throw ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val previousState = input as InRideOfferUiState
            val offer = first as OfferEntity
            val presenter = second as InRideOfferPresenter
            val dynamicCommissionABTests = third as DynamicCommissionABTests
            val priceState = fourth as PriceDisplayState
            val priceText = fifth as String
            val roundTrip = (presenter.dataProvider as InRideOfferDataProvider).isRoundTrip()
            val inTrafficZone = (presenter.dataProvider as InRideOfferDataProvider).isInTrafficZone()
            val inPollutionControlZone = (presenter.dataProvider as InRideOfferDataProvider).isInPollutionControlZone()
            val hasWaiting = (presenter.dataProvider as InRideOfferDataProvider).hasWaiting
            val rideOptions = RideOptionsEntity(inTrafficZone, inPollutionControlZone, hasWaiting, roundTrip)
            // previousState is not read; the result is built only from the captured values and the
            // provider's ride flags.
            InRideOfferUiState(
                offer = offer,
                rideOptions = rideOptions,
                dynamicCommissionABTests = dynamicCommissionABTests,
                priceOfferState = priceState,
                priceText = priceText
            )
        }
        1 -> {
            val uiState = input as SupportActiveTicketUiState
            val interactor = first as SupportActiveTicketInteractor
            val ticket = second as SupportTicketItem
            val newEmptyActiveTicket = third as MutableBooleanHolder
            val newClosedTicketVisibility = fourth as MutableBooleanHolder
            (interactor.dataProvider as SupportTicketsDataProvider).activeTicketItems?.remove(ticket)
            // The count is taken after removal, so removing the last ticket gives 0, and a null
            // list also counts as 0.
            val activeTicketCount = (interactor.dataProvider as SupportTicketsDataProvider).activeTicketItems?.size ?: 0
            val tickets = fifth as MutableList<SupportTicketItem>?
            if (activeTicketCount == 0) {
                // With no active tickets left, the empty flag is set and back navigation is
                // launched in the interactor scope.
                newEmptyActiveTicket.element = true
                interactor.interactorScope.launch(block = SupportBackNavigationAction(interactor))
            } else {
                // Otherwise the closed-ticket view is shown and the ticket is dropped from the
                // displayed list if it is there.
                newClosedTicketVisibility.element = true
                if (tickets != null && tickets.contains(ticket)) tickets.remove(ticket)
            }
            // The holder values are read back here, so a flag this call did not set keeps whatever
            // it held before; the opened ticket is always cleared.
            uiState.copy(
                tickets = tickets,
                closedTicketVisibility = newClosedTicketVisibility.element,
                emptyActiveTicket = newEmptyActiveTicket.element,
                openedActiveTicket = null
            )
        }
        else -> {
            val intValue = input as Int
            val topUpScreenHolder = first as TopUpScreenHolder
            val textBankMethod = second as MutableState<*>
            val enableSubmitButton = third as MutableState<Boolean>
            val textBalyCardMethod = fourth as MutableState<*>
            val textUssdMethod = fifth as MutableState<*>
            topUpScreenHolder.presenterHandler.handleEvent(
                SubPaymentTabEvents.TabEventOnTabSelected(
                    intValue
                )
            )
            // Tabs 0, 1 and 2 check textBankMethod, textBalyCardMethod and textUssdMethod. For
            // example, tab 1 with empty text disables submit, and other indices leave the button
            // unchanged.
            when (intValue) {
                0 -> {
                    enableSubmitButton.value = (textBankMethod.value as String).length > 0
                }
                1 -> {
                    enableSubmitButton.value = (textBalyCardMethod.value as String).length > 0
                }
                2 -> {
                    enableSubmitButton.value = (textUssdMethod.value as String).length > 0
                }
            }
            Unit
        }
    }
}
