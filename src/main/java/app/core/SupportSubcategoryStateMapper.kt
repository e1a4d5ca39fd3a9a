/*
 * Reducers that each copy one piece of a captured support subcategory into a copy of a UI state,
 * for the subcategory detail screen and the ticket form. Each is a function from state to state,
 * so the caller applies it to the current state and gets the updated one back.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

class SupportSubcategoryStateMapper(private val subcategory: SupportSubcategory) :
    (SupportSubcategoryDetailUiState) -> SupportSubcategoryDetailUiState {

        /**
         * As [SubcategoryDetailCollector] names it: kind 1, the detail's mapping of a selected
         * subcategory.
         */
        constructor(subcategory: SupportSubcategory, @Suppress("UNUSED_PARAMETER") kind: Int) : this(subcategory)

        override fun invoke(uiState: SupportSubcategoryDetailUiState): SupportSubcategoryDetailUiState {
            // Null content becomes an empty string, so the fetched content field never receives
            // null from here.
            return uiState.copy(
                subcategoryContentFetched = subcategory.content.orEmpty()
            )
        }
    }

class SupportSubcategoryTitleReducer(private val subcategory: SupportSubcategory) :
    (SupportSubcategoryDetailUiState) -> SupportSubcategoryDetailUiState {

        override fun invoke(uiState: SupportSubcategoryDetailUiState): SupportSubcategoryDetailUiState {
            return uiState.copy(
                subcategoryTitleFetched = subcategory.title
            )
        }
    }

class SupportTicketFormUiStateMapper(private val subcategory: SupportSubcategory) :
    (SupportSubmitTicketUiState) -> SupportSubmitTicketUiState {

        override fun invoke(uiState: SupportSubmitTicketUiState): SupportSubmitTicketUiState {
            // Stores the whole subcategory on the ticket form state; every other field is kept as
            // it was.
            return uiState.copy(
                supportSubcategory = subcategory
            )
        }
    }
