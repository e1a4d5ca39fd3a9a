package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Represents a rating response received from the API.
 *
 * @property score The rating score (default is 0.0).
 * @property canRate Indicates whether the user can rate or not (default is false).
 */
data class RatingResponse(@AlternateName("score") val score: Float = 0F, @AlternateName("can_rate") val canRate: Boolean = false)
