package app.core

import app.core.vA1

/**
 * Holds only the shouldGoOffline flag. Any other response fields come from BaseResponse.
 */
data class FinishShiftResponseModel(
    @field:vA1("shouldGoOffline")
    val shouldGoOffline: Boolean
) : BaseResponse()
