/*
 * Fetches support subcategories from a path relative to the base URL, sending every map entry as a
 * query parameter: mapOf("a" to "1") adds ?a=1.
 */
package cab.snapp.driver.support.units.supportSubCategory.network

import app.core.SupportApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategoryResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

@SupportApiTag
interface SupportSubcategoryApiService {
    @GET("support/v1/subcats")
    suspend fun fetchSubcategoriesByRelation(@QueryMap relations: Map<String, String>): SupportSubcategoryResponse
}
