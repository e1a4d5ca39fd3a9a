package app.core

/**
 * Sets the detail's footer type for a selected subcategory (SubcategoryDetailCollector): kind 8 for
 * content only (type 1), 9 for the call-support button (type 4), 10 for the ticketing footer (type 2).
 */
class SubcategoryDetailStateReducer(private val kind: Int) :
    (SupportSubcategoryDetailUiState) -> SupportSubcategoryDetailUiState {

    override fun invoke(uiState: SupportSubcategoryDetailUiState): SupportSubcategoryDetailUiState =
        when (kind) {
            8 -> uiState.copy(setTypeToNothing = true)
            9 -> uiState.copy(setTypeToCallSupport = true)
            10 -> uiState.copy(setTypeToTicketing = true)
            else -> uiState
        }
}
