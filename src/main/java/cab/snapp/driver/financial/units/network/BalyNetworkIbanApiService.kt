/*
 * Declares Retrofit suspend endpoints to read, update and confirm an IBAN and to request a resend,
 * all at absolute URLs on the partner host. Each method defaults its header map to the
 * NetworkAuthFacade default headers for RideHistoryApiTag. A bearer Authorization entry is added
 * only when tokenAuthenticator exists and yields a token. Passing a map replaces that default
 * entirely.
 */
package cab.snapp.driver.financial.units.network

import app.core.BankInfoResponse
import app.core.BaseResponse
import app.core.NetworkAuthFacade
import app.core.RideHistoryApiTag
import app.core.UpdateIbanRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * IBAN API service on the partner network with authentication.
 */
interface BalyNetworkIbanApiService {
    /**
     * The header default is evaluated on every call that omits it, so a token refreshed between
     * calls is picked up.
     */
    @POST("https://api.partner.example/v2/driver/iban")
    suspend fun updateIban(
    @Body updateIbanRequest: UpdateIbanRequest,
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): BaseResponse
    

    /**
     * The whole path is fixed, so the caller supplies no part of it.
     */
    @POST("https://api.partner.example/v2/driver/iban/resend/1")
    suspend fun getIbanResendSMS(
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): BaseResponse
    

    @GET("https://api.partner.example/v2/driver/iban")
    suspend fun getIban(
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): BankInfoResponse
    

    /**
     * ibanToken is percent-encoded into the path because encoded is false, so a slash in it is
     * sent as %2F instead of splitting the path. Retrofit rejects a token of . or .. with an
     * IllegalArgumentException.
     */
    @POST("https://api.partner.example/v2/driver/iban/confirm/{ibanToken}")
    suspend fun getConfirmIban(
    @Path(value = "ibanToken", encoded = false) ibanToken: String,
    @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(RideHistoryApiTag::class).also { headers ->
        NetworkAuthFacade.tokenAuthenticator?.getAccessToken()?.let { token ->
            headers["Authorization"] = "Bearer $token"
        }
    },
): BaseResponse
    
}
