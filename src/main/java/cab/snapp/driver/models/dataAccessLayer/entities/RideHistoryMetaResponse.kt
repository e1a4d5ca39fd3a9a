/*
 * Gson model for a ride's meta object, holding the false_positive flag.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class RideHistoryMetaResponse(
    @SerializedName("false_positive") var falsePositive: Boolean,
) : BaseResponse()
