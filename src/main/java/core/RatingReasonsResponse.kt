package core

import app.core.BaseResponse
import app.core.ReasonsPair
import com.google.gson.annotations.SerializedName

/**
 * The reasons a driver may pick when rating the passenger of a ride: one list for good rates and
 * one for bad rates.
 */
data class RatingReasonsResponse(
    @SerializedName("positives")
    val positives: List<ReasonsPair> = emptyList(),
    @SerializedName("negatives")
    val negatives: List<ReasonsPair> = emptyList(),
) : BaseResponse()
