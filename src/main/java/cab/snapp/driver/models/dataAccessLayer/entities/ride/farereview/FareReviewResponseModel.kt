package cab.snapp.driver.models.dataAccessLayer.entities.ride.farereview

import app.core.AlternateName

/**
 * Either list may be null as well as empty; callers handle both.
 */
data class FareReviewResponseModel(
    @AlternateName("can_be_handled_by_passenger") val canBeHandledByPassenger: List<FareReviewItem>? = null,
    @AlternateName("can_not_be_handled_by_passenger") val canNotBeHandledByPassenger: List<FareReviewItem>? = null
)
