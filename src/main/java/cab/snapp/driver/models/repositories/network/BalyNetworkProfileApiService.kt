/*
 * Declares Retrofit endpoints for the driver profile. They read the profile and its config, upload
 * document and vehicle images, fetch and submit vehicle and document edits, change the phone
 * number through a code step, and post a petrol update. Every method is a suspend call with an
 * absolute URL, so Retrofit ignores its base URL for them. Each takes a trailing header map whose
 * default is built per call from NetworkAuthFacade's default headers plus a bearer token when one
 * exists. A caller that passes its own map replaces that logic entirely.
 */
package cab.snapp.driver.models.repositories.network

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoResponse
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoRequest
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoResponse
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigResponse
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileResponse
import cab.snapp.driver.models.dataAccessLayer.entities.UpdatePhoneNumberOtpCodeRequest
import cab.snapp.driver.models.dataAccessLayer.entities.UpdateProfilePetrolRequest
import cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPRequest
import cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPResponse

import core.BaseResponse
import core.ApiEndpoint
import app.core.NetworkAuthFacade

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Retrofit.create supplies the implementation. The default header arguments are evaluated on the
 * caller's side, once for each call that omits them.
 */
interface BalyNetworkProfileApiService {
    @GET("https://api.service.example/v4/driver/profile")
    suspend fun fetchDriverProfile(
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // The token is read at call time, so a token refreshed between calls is picked
                    // up. If there is no authenticator or getAccessToken returns null, no
                    // Authorization header is added and the request goes out with the default
                    // headers only.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.ProfileResponse

    @GET("https://api.service.example/v3/driver/profile/config")
    suspend fun fetchProfileConfig(
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigResponse

    /**
     * Same URL, headers and return type as fetchProfileConfig, so both issue an identical request;
     * changing the endpoint means changing both.
     */
    @GET("https://api.service.example/v3/driver/profile/config")
    suspend fun coFetchProfileConfig(
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigResponse

    @Multipart
    @POST("https://api.service.example/dp/v1/driver/documents")
    suspend fun uploadDocumentImage(
            @PartMap(encoding = "binary") params: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part(value = "", encoding = "binary") file: MultipartBody.Part?,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class, "Content-Type").also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // Unlike the JSON calls, the multipart calls pass "Content-Type" as an extra
                    // argument to getDefaultHeaders, while Retrofit builds the multipart content
                    // type with its boundary from the parts.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): core.BaseResponse?

    @Multipart
    @POST("https://api.service.example/dp/v1/driver/vehicle/documents")
    @JvmSuppressWildcards
    suspend fun uploadVehicleImage(
            @PartMap(encoding = "binary") params: Map<String, @JvmSuppressWildcards RequestBody>,
            @Part(value = "", encoding = "binary") file: MultipartBody.Part?,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class, "Content-Type").also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // Same part layout as uploadDocumentImage but on the vehicle documents path.
                    // The method-level @JvmSuppressWildcards affects only the generated Java
                    // signature, not the request.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): core.BaseResponse?

    @GET("https://api.service.example/dp/v1/driver/requests/types/1")
    suspend fun fetchEditVehicleInfo(
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // Differs from fetchEditDocumentInfo only in the trailing path segment (1
                    // here, 2 there) and in the response type the body is parsed into.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoResponse

    @PUT("https://api.service.example/dp/v1/driver/vehicle")
    suspend fun updateVehicleInfo(
            @Body editVehicleInfoRequest: cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoRequest?,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // The body parameter is typed nullable, but Retrofit rejects a null @Body with
                    // IllegalArgumentException before sending, so callers must pass a request
                    // object.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): core.BaseResponse?

    @PUT("https://api.service.example/dp/v1/driver/phone")
    suspend fun sendVerificationCode(
            @Body verificationOTPRequest: cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPRequest?,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // A PUT on the phone path whose response is parsed into
                    // VerificationOTPResponse, whereas updatePhoneNumber returns only a
                    // BaseResponse.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.VerificationOTPResponse

    @POST("https://api.service.example/dp/v1/driver/phone/otp")
    suspend fun updatePhoneNumber(
            @Body updatePhoneNumberOtpCodeRequest: cab.snapp.driver.models.dataAccessLayer.entities.UpdatePhoneNumberOtpCodeRequest?,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // Posts the code request to the phone/otp sub-path, a different path and HTTP
                    // method from sendVerificationCode.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): core.BaseResponse?

    @GET("https://api.service.example/dp/v1/driver/requests/types/2")
    suspend fun fetchEditDocumentInfo(
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoResponse

    @PUT("https://api.service.example/dp/v1/driver/documents")
    suspend fun updateDocumentInfo(
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // No @Body is declared, so Retrofit sends this PUT with an empty request body
                    // and only the headers carry information.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): core.BaseResponse?

    @POST("https://api.service.example/v3/driver/profile")
    suspend fun updateDriverProfilePetrol(
            @Body updateProfilePetrolRequest: cab.snapp.driver.models.dataAccessLayer.entities.UpdateProfilePetrolRequest?,
            @HeaderMap defaultHeaders: MutableMap<String, String> = NetworkAuthFacade.getDefaultHeaders(ApiEndpoint::class).also { headers ->
                NetworkAuthFacade.getTokenAuthenticator()?.getAccessToken()?.let {
                    // Writes to the v3 profile path, while fetchDriverProfile reads from v4, so
                    // the read and this write use different API versions.
                    headers["Authorization"] = "Bearer $it"
                }
            }
    ): core.BaseResponse?
}
