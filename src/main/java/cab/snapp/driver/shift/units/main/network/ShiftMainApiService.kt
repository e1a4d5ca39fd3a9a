package cab.snapp.driver.shift.units.main.network

import core.ApiEndpoint
import app.core.CancelShiftRequest
import app.core.CanceledShiftResponseModel
import app.core.ReserveShiftRequest
import app.core.ReservedShiftResponseModel
import app.core.ShiftResponseModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

/** Network API for managing driver shifts. */
@ApiEndpoint
interface ShiftMainApiService {
  /**
   * Retrieves available shifts for a specific date and zone.
   *
   * @param date The requested date.
   * @param zoneID Zone id to filter available shifts.
   * @return The available shifts.
   */
  @GET("shift/available")
  suspend fun getAvailableShifts(
    @Query("date") date: String,
    @Query("zoneID") zoneID: String
  ): ShiftResponseModel

  /**
   * Retrieves reserved shifts for a specific date.
   *
   * @param date The requested date.
   * @param zoneID Zone id to filter reserved shifts.
   * @return The reserved shifts.
   */
  @GET("shift/reserved")
  suspend fun getReservedShifts(
    @Query("date") date: String,
    @Query("zoneID") zoneID: String
  ): ShiftResponseModel

  /**
   * Reserves a shift.
   *
   * @param reserveShiftRequest The shift details to reserve.
   * @return The response containing the reserved shift details.
   */
  @PUT("shift/reserve")
  suspend fun reserveShift(
    @Body reserveShiftRequest: ReserveShiftRequest
  ): ReservedShiftResponseModel

  /**
   * Cancels a reserved shift.
   *
   * @param cancelShiftRequest The shift cancellation request details.
   * @return The response indicating the shift is canceled.
   */
  @PUT("shift/cancel")
  suspend fun cancelShift(
    @Body cancelShiftRequest: CancelShiftRequest
  ): CanceledShiftResponseModel

  /**
   * Retrieves finished shifts for a specified date range.
   *
   * @param startDate The start date of requested shifts.
   * @param endDate The end date of requested shifts.
   * @param zoneID Zone id of shifts.
   * @return The finished shifts.
   */
  @GET("shift/finished")
  suspend fun getFinishedShifts(
      @Query("startDate") startDate: String,
      @Query("endDate") endDate: String,
      @Query("zoneID") zoneID: String,
  ): ShiftResponseModel
}
