/*
 * Gson response model with optional order and shift values, each null when its key is missing.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import com.google.gson.annotations.SerializedName

data class BikerConfig(
    @SerializedName("order") val order: OfferData? = null,
    @SerializedName("shift") val shift: ShiftItemResponseModel? = null
) : BaseResponse()
