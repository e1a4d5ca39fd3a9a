/*
 * Declares the Retrofit calls behind the driver profile: OTP phone change, profile config and
 * details, vehicle and document edits, and multipart image uploads. All are suspend functions, so
 * callers need a coroutine. Most results are nullable, but the two edit-info reads return non-null
 * bodies. Profile config is declared twice on one path under two names.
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
import app.core.BalyApiEndpoint
import app.core.BaseResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Paths lack a leading slash, so Retrofit appends each one to the base URL's path rather than to
 * its host root.
 */
@BalyApiEndpoint
interface ProfileApiService {
    /**
     * A phone change spans two calls: this PUT on dp/v1/driver/phone, then updatePhoneNumber
     * posting to its /otp sub-path.
     */
    @PUT("dp/v1/driver/phone")
    suspend fun sendVerificationCode(@Body verificationOTPRequest: VerificationOTPRequest): VerificationOTPResponse?

    @POST("dp/v1/driver/phone/otp")
    suspend fun updatePhoneNumber(@Body updatePhoneNumberOtpCodeRequest: UpdatePhoneNumberOtpCodeRequest): BaseResponse?

    @GET("v3/driver/profile/config")
    suspend fun coFetchProfileConfig(): ProfileConfigResponse?

    @GET("v3/driver/profile/config")
    suspend fun fetchProfileConfig(): ProfileConfigResponse?

    @POST("v3/driver/profile")
    suspend fun updateDriverProfilePetrol(@Body updateProfilePetrolRequest: UpdateProfilePetrolRequest): BaseResponse?

    @GET("v4/driver/profile")
    suspend fun fetchDriverProfile(): ProfileResponse?

    @GET("dp/v1/driver/requests/types/1")
    suspend fun fetchEditVehicleInfo(): EditVehicleInfoResponse

    /**
     * Vehicle and document edit info come from dp/v1/driver/requests/types/1 and /2, and each is
     * written back by a PUT on its own path.
     */
    @PUT("dp/v1/driver/vehicle")
    suspend fun updateVehicleInfo(@Body editVehicleInfoRequest: EditVehicleInfoRequest): BaseResponse?

    @GET("dp/v1/driver/requests/types/2")
    suspend fun fetchEditDocumentInfo(): EditDocumentInfoResponse

    @PUT("dp/v1/driver/documents")
    suspend fun updateDocumentInfo(): BaseResponse?

    @JvmSuppressWildcards
    @Multipart
    @POST("dp/v1/driver/vehicle/documents")
    suspend fun uploadVehicleImage(@PartMap params: MutableMap<String, RequestBody?>, @Part file: MultipartBody.Part?): BaseResponse?

    @JvmSuppressWildcards
    @Multipart
    @POST("dp/v1/driver/documents")
    suspend fun uploadDocumentImage(@PartMap params: Map<String, RequestBody?>, @Part file: MultipartBody.Part?): BaseResponse?
}
