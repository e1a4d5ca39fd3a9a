/*
 * Gson-mapped incentives reply: incentive entities plus metadata, defaulting to an empty list and
 * a default IncentiveMeta.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class IncentiveResponse(
    @SerializedName("incentives")
    val incentives: List<IncentiveEntity> = emptyList(),
    @SerializedName("meta")
    val meta: IncentiveMeta = IncentiveMeta()
) : BaseResponse()
