package app.core

import kotlinx.coroutines.CancellationException

/**
 * Searches the support subcategories for a term of at least SEARCH_TERM_LENGTH characters. The
 * answer replaces the shown list (an empty answer shows the no-results text); a failure shows the
 * error message. The loading row is hidden either way.
 */
internal suspend fun SupportSearchCategoryPresenter.submitSearchTerm(searchTerm: String) {
    try {
        val subcategories = dataProvider.fetchSubcategoriesBasedOnSearchTerm(searchTerm).subCategories.orEmpty()
        state.update {
            it.copy(searchResultFetched = subcategories, fetchEmptyList = subcategories.isEmpty(), showLoading = false)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        state.update { it.copy(showErrorMessage = true, showLoading = false) }
    }
}
