/*
 * Declares the dashboard PATCH calls as relative paths, resolved against the base URL of the
 * Retrofit instance that builds the service. No headers are declared here.
 */
package cab.snapp.driver.units.dashboard.network

import core.BikerApiTag
import core.BaseResponse
import app.core.RegularOfferResponse
import app.core.RideHistoryApiTag
import app.core.ShiftResponse
import app.core.TrafficLicenseResponse
import core.UpdateDriverStatusRequest
import core.BikerStatusRequest
import core.DriverStatusResponse
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.Path

@RideHistoryApiTag
interface DashboardApiService {

    /**
     * A version of 5 resolves to update/5/seen under the base URL.
     */
    @PATCH(value = "update/{version}/seen")
    suspend fun getChangeLogSeen(@Path("version") version: Int): BaseResponse

    @PATCH(value = "license/{currentStatus}")
    suspend fun getTrafficLicense(@Path("currentStatus") currentStatus: Int): TrafficLicenseResponse

    @PATCH(value = "regular/{currentStatus}")
    suspend fun getRegularOfferStatus(@Path("currentStatus") currentStatus: Int): RegularOfferResponse

    @PATCH(value = "status/{driverStatus}")
    suspend fun updateDriverStatus(
        @Path("driverStatus") driverStatus: Int,
        @Body updateDriverStatusRequest: UpdateDriverStatusRequest
    ): DriverStatusResponse

    /**
     * Unlike the rest of the interface, this method also carries BikerApiTag, and its path starts
     * with driver/.
     */
    @BikerApiTag
    @PATCH(value = "driver/status/{status}")
    suspend fun updateBikerStatus(@Path("status") status: Int, @Body bikerStatus: BikerStatusRequest): ShiftResponse

    @PATCH(value = "terms/approve")
    suspend fun acceptTerms(): BaseResponse
}
