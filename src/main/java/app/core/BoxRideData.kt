package app.core

import app.core.vA1

data class BoxRideData @JvmOverloads constructor(

    @vA1("ride_id")
    val rideId: String? = null

) : BaseResponse()
