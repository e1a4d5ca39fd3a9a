/*
 * Fetches support subcategories for a given id through the injected API service, sending the id as
 * the "relation" query entry.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategoryResponse
import cab.snapp.driver.support.units.supportSubCategory.network.BalyNetworkSupportSubcategoryApiService
import javax.inject.Inject

class SupportSubcategoryDataProvider @Inject constructor() : BaseDataProvider() {
    @Inject lateinit var supportSubcategoryApiService: BalyNetworkSupportSubcategoryApiService

    suspend fun fetchSubcategoriesByRelation(relationValue: Any?, id: Int): SupportSubcategoryResponse =
        withDispatcherAndErrorHandler {
            supportSubcategoryApiService.fetchSubcategoriesByRelation(mapOf("relation" to id.toString()))
        }
            .also {
                // relationValue is not sent; it is written onto each returned subcategory, and a
                // null list is skipped.
                it.subCategories?.forEach { subCategory -> subCategory.relationValue = relationValue }
            }
}
