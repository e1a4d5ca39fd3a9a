package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportCategory
import cab.snapp.driver.network.models.DataLayerError

/**
 * The defaults are the initial state: no category, empty messages, and no toast.
 */
data class SupportSubcategoryUiState(
    val fillSupportSubcategoryData: SupportCategory? = null,
    val loadingSubcategoriesError: String = "",
    val loadSubcategories: String = "",
    val emptySubcategoryToast: Boolean = false,
    // Set by SupportSubcategoryInteractor: the selected category id, the fetched category with
    // its subcategories, the screen title, loading and error, and the empty-list toast flag.
    val activeCategoryId: Int? = null,
    val category: SupportCategory? = null,
    val screenTitle: String? = null,
    val isLoading: Boolean = false,
    val error: DataLayerError? = null,
    val showEmptySubcategoryToast: Boolean = false,
)
