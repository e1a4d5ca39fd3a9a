/*
 * Sends a support ticket for the selected subcategory and maps the reply or error onto the
 * interactor's state. Only an err of exactly 0 counts as success.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.TicketEntity
import cab.snapp.driver.network.models.DataLayerError

suspend fun SupportSubmitTicketInteractor.sendTicketCoroutine(ticketMessage: String) {
        runCatching { ticketRepository.sendTicket(selectedSubcategory.lastValue(), ticketMessage) }
            .onSuccess { result ->
                if (result.err == null || result.err != 0) {
                    // Here err is null or nonzero, and state changes only if time is also null or
                    // nonzero, so err 5 with time 0 leaves it untouched.
                    if (result.time == null || result.time != 0) {
                        state.update { ResetLimitationTime(result) }
                    }
                } else {
                    state.update { SupportTicketSentSuccessfully }
                    // Keeps the last call center number and unseen count, which are null if
                    // nothing was emitted yet, and sets the third field to true.
                    ticketRepository.ticketEntity.emit(
                        TicketEntity(
                            ticketRepository.ticketEntity.lastValue()?.callCenterNumber,
                            ticketRepository.ticketEntity.lastValue()?.unseenTicketsCount,
                            true
                        )
                    )
                }
            }.onFailure {
                // Other error types leave the state unchanged.
                if (it is DataLayerError) {
                    if (it.errorStatus == 10022) {
                        state.update { ResetLimitationError }
                    } else {
                        state.update { SendTicketFailed }
                    }
                }
            }
    }
