/*
 * Fetches subcategories for the search term and pushes one reducer into the interactor's state:
 * UiStateReducer3(1) on failure, the response when subcategories are non-empty, and
 * UiStateReducer3(2) when they are null or empty.
 */
package app.core

class SearchTermTypedContinuation(
    private val interactor: SupportSearchCategoryListInteractor,
    private val searchTerm: String
) {
    suspend fun run() {
        // runCatching turns a thrown exception into a failed result instead of ending the
        // coroutine.
        val result = runCatching { interactor.dataProvider.fetchSubcategoriesBasedOnSearchTerm(searchTerm) }
        if (result.exceptionOrNull() != null) {
            interactor.state.update(UiStateReducer3(1))
        }
        if (result.isSuccess) {
            val response = result.getOrThrow()
            val subCategories = response.subCategories
            if (subCategories != null && subCategories.isNotEmpty()) {
                interactor.state.update(ActionDispatcher(response, 23))
            } else {
                interactor.state.update(UiStateReducer3(2))
            }
        }
    }
}
