package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import kotlin.coroutines.cancellation.CancellationException

/**
 * Sends a new support ticket for the submit-ticket unit.
 */
object TicketInteractor {
    /**
     * Sends the ticket for subCategoryId with description as its text. Back navigation is blocked
     * while the request runs. Returns successMessage (or "" when it is null) after a sent ticket,
     * or null after a failure, which sets the error flag instead.
     */
    suspend fun requestNewTicket(
        state: StateStore<SupportSubmitTicketUiState, EditVehicleInfoViewEvent>,
        router: TicketRouter,
        ticketRepository: TicketRepository,
        successMessage: String?,
        categoryId: Int,
        subCategoryId: Int,
        description: String,
        driverSupportStore: Any?,
        isFromMissionPage: Boolean,
    ): String? {
        state.update { it.copy(allowNavigateBack = false) }
        return runCatching {
            // The chosen subcategory carries the ride or transaction picked for the ticket.
            ticketRepository.sendTicket(state.value.supportSubcategory ?: SupportSubcategory(id = subCategoryId, catId = categoryId), description)
        }.fold(
            onSuccess = {
                state.update { it.copy(allowNavigateBack = true, sendTicketSuccessfully = true) }
                successMessage.orEmpty()
            },
            onFailure = {
                if (it is CancellationException) {
                    state.update { s -> s.copy(allowNavigateBack = true) }
                    throw it
                }
                state.update { it.copy(allowNavigateBack = true, showError = true) }
                null
            },
        )
    }
}
