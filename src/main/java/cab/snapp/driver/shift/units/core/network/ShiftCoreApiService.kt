package cab.snapp.driver.shift.units.core.network

import core.ApiEndpoint
import app.core.FinishShiftResponseModel
import app.core.LocationCoordinates
import retrofit2.http.Body
import retrofit2.http.PUT

/** Network API for shift core operations */
@ApiEndpoint
interface ShiftCoreApiService {
    /**
     * Finishes a shift.
     *
     * @param finishShiftRequest The request for finishing the shift.
     * @return The response for the finished shift.
     */
    @PUT("shift/finish")
    suspend fun finishShift(
        @Body finishShiftRequest: LocationCoordinates,
    ): FinishShiftResponseModel
}
