/*
 * Immutable UI state for submitting a support ticket. Every field has a default, so a bare
 * instance starts with an empty description, back navigation allowed, no subcategory chosen, and
 * no error or dialog shown.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

data class SupportSubmitTicketUiState(
    val sendTicketSuccessfully: Boolean = false,
    val ticketingTTLErrorTime: Int? = null,
    val showError: Boolean = false,
    val showRepeatedTicket: Boolean = false,
    val showCloseConfirmDialog: Boolean = false,
    val supportSubcategory: SupportSubcategory? = null,
    val description: String = "",
    val allowNavigateBack: Boolean = true,
    // The chosen category and subcategory, copied from the selected subcategory.
    val selectedCategoryId: Int? = null,
    val selectedSubcategoryId: Int? = null,
    val subcategoryTitle: String? = null,
)
