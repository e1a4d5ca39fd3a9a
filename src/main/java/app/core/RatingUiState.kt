/*
 * Immutable state for the rating screen; its defaults mean nothing loading, rating 0, tab index 0,
 * an empty ride id and description, and no reasons, selections or tabs. The selections are lists,
 * so duplicates are not excluded.
 */
package app.core

import cab.snapp.driver.ride.rating.models.entities.ReasonPageType

data class RatingUiState(
    val loading: Boolean = false,
    val successRatingToast: Boolean = false,
    val submitLoading: Boolean = false,
    val showPositiveList: Boolean = false,
    val positiveReasons: List<RatingReason> = emptyList(),
    val negativeReasons: List<RatingReason> = emptyList(),
    val rating: Float = 0f,
    val selectedTab: Int = 0,
    val rideId: String = "",
    val rateDescription: String = "",
    val selectedPositiveReasonsSet: List<Int> = emptyList(),
    val selectedNegativeReasonsSet: List<Int> = emptyList(),
    val tabList: List<ReasonPageType> = emptyList(),
)
