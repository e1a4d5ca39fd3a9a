package app.core

/**
 * The null default lets instances be built without a shift booking ID.
 */
data class ReservedShiftResponseModel(
    @vA1("shiftBookingID") val shiftBookingID: Int? = null
) : BaseResponse()
