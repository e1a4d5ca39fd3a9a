/*
 * Immutable UI state for the support subcategory detail screen, replaced through copy.
 * ErrorStateReducer with kind 3 or 4 changes only showError. The state holds the fetched title and
 * content, flags for the contact type and feedback choice, and the interactor's fields. A default
 * instance starts with isLoading true and every other flag false.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import cab.snapp.driver.network.models.DataLayerError

data class SupportSubcategoryDetailUiState(
    val subcategoryTitleFetched: String? = null,
    val subcategoryContentFetched: String? = null,
    val setTypeToCallSupport: Boolean = false,
    val setTypeToTicketing: Boolean = false,
    val setTypeToNothing: Boolean = false,
    val showError: String? = null,
    val feedbackUseful: Boolean = false,
    val feedbackUseless: Boolean = false,
    val feedbackUndefined: Boolean = false,
    // Set by SupportSubcategoryDetailInteractor: the fetched subcategory, the thumbs choice,
    // loading, a request error and a toast message.
    val subcategory: SupportSubcategory? = null,
    val isThumbsUpSelected: Boolean = false,
    val isThumbsDownSelected: Boolean = false,
    val isLoading: Boolean = true,
    val error: DataLayerError? = null,
    val toastMessage: String? = null,
)
