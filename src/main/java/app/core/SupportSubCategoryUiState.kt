package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory

/**
 * The defaults are the initial state: no category, empty messages, and no toast.
 */
data class SupportSubcategoryUiState(
    val fillSupportSubcategoryData: SupportCategory? = null,
    val loadingSubcategoriesError: String = "",
    val loadSubcategories: String = "",
    val emptySubcategoryToast: Boolean = false
)
