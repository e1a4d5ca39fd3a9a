/*
 * Declares Retrofit suspend endpoints for the cash-out method, credit history and instant
 * cash-out. Each uses an absolute URL on the partner host, so the base URL of the Retrofit
 * instance is ignored. By default every method builds its own header map: the NetworkAuthFacade
 * default headers for RideHistoryApiTag, plus a bearer Authorization entry when a token is
 * available. Passing a map instead replaces that whole default, token included.
 */
package cab.snapp.driver.financial.units.financial.network

import app.core.ChangeCashOutMethodPostBody
import app.core.InstantCacheOutSuccessResponse
import app.core.InstantCashOutEligibility
import app.core.NetworkAuthFacade
import app.core.PaymentCashOutMethodResponse
import app.core.RideHistoryApiTag
import cab.snapp.driver.models.dataAccessLayer.entities.CreditHistoryResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Financial API service on the partner network with authentication.
 */
interface BalyNetworkFinancialApiService {
    /**
     * Kotlin evaluates this default anew on each call that omits the map, so the token is read
     * fresh per request. If tokenAuthenticator is null or returns no token, the request goes out
     * without Authorization.
     */
    @POST("https://api.partner.example/v2/driver/finance/cashout/method")
    suspend fun changeCashOutMethod(
    @Body changeCashOutMethodPostBody: ChangeCashOutMethodPostBody,
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): InstantCacheOutSuccessResponse
    

    /**
     * A non-2xx reply surfaces as an HttpException thrown from the suspend call rather than as a
     * returned value.
     */
    @GET("https://api.partner.example/v2/driver/finance/cashout/method")
    suspend fun getCashOutMethod(
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): PaymentCashOutMethodResponse
    

    /**
     * pageNumber is URL-encoded into the page query because encoded is false; for example, 3 gives
     * history?page=3.
     */
    @GET("https://api.partner.example/v2/driver/finance/history")
    suspend fun getCreditHistory(
    @Query(value = "page", encoded = false) pageNumber: Int,
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): CreditHistoryResponse
    

    /**
     * Same URL that requestInstantCashOut posts to; only the HTTP method differs.
     */
    @GET("https://api.partner.example/v2/driver/finance/cashout/instant")
    suspend fun getInstantCashOutEligibility(
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): InstantCashOutEligibility
    

    @POST("https://api.partner.example/v2/driver/finance/cashout/instant")
    suspend fun requestInstantCashOut(
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): InstantCacheOutSuccessResponse
    
}
