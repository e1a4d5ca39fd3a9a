/*
 * Fetches support subcategories filtered by arbitrary query pairs from an absolute URL. Each call
 * builds its headers from the SupportApiTag defaults, adding a bearer token when the authenticator
 * has one.
 */
package cab.snapp.driver.support.units.supportSubCategory.network

import app.core.NetworkAuthFacade
import app.core.SupportApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategoryResponse
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.QueryMap

/**
 * Each map entry becomes one query parameter, and an empty map sends none. Retrofit fails the
 * request on a null value, even though the type permits it.
 */
interface BalyNetworkSupportSubcategoryApiService {
    // Default headers carry a bearer token when an access token is available.
    @GET("https://api.partner.example/support/v1/subcats")
    suspend fun fetchSubcategoriesByRelation(
        @QueryMap relations: Map<String, String?>,
        @HeaderMap defaultHeaders: Map<String, String> = NetworkAuthFacade.getDefaultHeaders(SupportApiTag::class).also { headers ->
            NetworkAuthFacade.getTokenAuthenticator()?.let {
                it.getAccessToken()?.let { accessToken ->
                    headers.put("Authorization", "Bearer $accessToken")
                }
            }
        }
    ): SupportSubcategoryResponse
}
