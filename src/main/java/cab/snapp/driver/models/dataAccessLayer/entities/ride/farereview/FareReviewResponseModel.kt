/*
 * Splits fare review reasons into two lists by whether the passenger can handle them; a list stays
 * null when its key is absent.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview

import com.google.gson.annotations.SerializedName

data class FareReviewResponseModel(
    @SerializedName("can_be_handled_by_passenger") val canBeHandledByPassenger: List<FareReviewItem>? = null,
    @SerializedName("can_not_be_handled_by_passenger") val canNotBeHandledByPassenger: List<FareReviewItem>? = null
)
