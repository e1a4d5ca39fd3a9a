/*
 * A closed set of search-screen events. Two carry a search term, one carries the tapped
 * subcategory, and two are objects with no data, so a when over them can be exhaustive.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

/** Events of the support search screen, handled by SupportSearchCategoryPresenter. */
sealed class SearchCategoryState {
    data class SearchTermTyped(val searchTerm: String) : SearchCategoryState()
    object CloseClicked : SearchCategoryState()
    object DismissToast : SearchCategoryState()
    data class ItemClicked(val supportCategory: SupportSubcategory) : SearchCategoryState()
    data class Loading(val searchTerm: String) : SearchCategoryState()
}
