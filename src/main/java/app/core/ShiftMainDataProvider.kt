/*
 * Turns the shift API calls into suspend functions, each run through the base class's
 * withDispatcherAndErrorHandler. Available and reserved lists get shiftLocalID set to each item's
 * position, while finished shifts pass through untouched. Reserving yields the booking id and
 * cancelling yields the shift setting id, both nullable as read from the response.
 */
package app.core

import cab.snapp.driver.shift.units.main.network.BalyNetworkShiftMainApiService
import javax.inject.Inject

class ShiftMainDataProvider @Inject constructor(
    val mainApiService: BalyNetworkShiftMainApiService
) : BaseDataProvider() {

    suspend fun fetchAvailableShifts(date: String, zone: String): ShiftResponseModel = withDispatcherAndErrorHandler {
        mainApiService.getAvailableShifts(date = date, zoneID = zone).also {
            // Indices follow response order (0, 1, 2…), so an id is unique only within one fetch
            // and may refer to a different shift after a refetch.
            it.shifts.forEachIndexed { index, item ->
                item.shiftLocalID = index
            }
        }
    }

    suspend fun fetchReservedShifts(date: String, zone: String): ShiftResponseModel = withDispatcherAndErrorHandler {
        mainApiService.getReservedShifts(date = date, zoneID = zone).also {
            it.shifts.forEachIndexed { index, item ->
                item.shiftLocalID = index
            }
        }
    }

    suspend fun fetchFinishedShifts(startDate: String, endDate: String, zone: String): ShiftResponseModel = withDispatcherAndErrorHandler {
        mainApiService.getFinishedShifts(startDate = startDate, endDate = endDate, zoneID = zone)
    }

    suspend fun reserveShift(date: String, shiftSettingID: Int): Int? = withDispatcherAndErrorHandler {
        mainApiService.reserveShift(ReserveShiftRequest(date = date, shiftSettingID = shiftSettingID)).shiftBookingID
    }

    suspend fun cancelShift(date: String, shiftBookingID: Int): Int? = withDispatcherAndErrorHandler {
        mainApiService.cancelShift(CancelShiftRequest(date = date, shiftBookingID = shiftBookingID)).shiftSettingID
    }
}
