/*
 * Fetches support subcategories that match a search term by sending that term as the search query
 * parameter to the subcategory API. The call runs inside the base provider's dispatcher and
 * error-handling wrapper.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategoryResponse
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService
import javax.inject.Inject

class SupportSearchCategoryListDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var supportSubcategoryApi: BalyNetworkSupportSubcategoryApiService
    suspend fun fetchSubcategoriesBasedOnSearchTerm(searchTerm: String?): SupportSubcategoryResponse {
        val queryParams = HashMap<String, String?>()
        // A null term is still stored under the key, with a null value.
        queryParams[SEARCH_QUERY_PARAM] = searchTerm
        return withDispatcherAndErrorHandler {
            supportSubcategoryApi.fetchSubcategoriesByRelation(queryParams)
        }
    }

    companion object {
        const val SEARCH_QUERY_PARAM: String = "search_text"
    }
}
