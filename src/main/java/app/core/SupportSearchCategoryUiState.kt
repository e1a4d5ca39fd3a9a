/*
 * Search state holding the fetched subcategories plus error, empty-result and loading flags, all
 * idle by default.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

data class SupportSearchCategoryUiState(
    val searchResultFetched: List<SupportSubcategory>? = emptyList(),
    val showErrorMessage: Boolean = false,
    val fetchEmptyList: Boolean = false,
    val showLoading: Boolean = false,
)
