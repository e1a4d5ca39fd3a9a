package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

/**
 * Represents a rating response received from the API.
 *
 * @property score The rating score (default is 0.0).
 * @property canRate Indicates whether the user can rate or not (default is false).
 */
data class RatingResponse(@SerializedName("score") val score: Float = 0F, @SerializedName("can_rate") val canRate: Boolean = false)
