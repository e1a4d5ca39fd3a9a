/*
 * Screen state for the next-ride panel. Every flag defaults to false and every message to null, so
 * an instance built with no arguments shows nothing, and a change is made by copying with only the
 * fields that differ.
 */
package app.core

import cab.snapp.driver.ride.models.entities.ride.BaseRide

/**
 * The three var fields can be changed in place, and because they take part in equals and hashCode,
 * such a change also changes how the instance compares with earlier copies.
 */
data class NextRideUiState(
    var nextRide: BaseRide = BaseRide(),
    var nextRideCancelReasons: List<CancelRideOfferReason> = emptyList(),
    var firstAttach: Boolean = false,
    val showExpandView: Boolean = false,
    val showCancelReasonsView: Boolean = false,
    val showCancelReasonSuccessToast: Boolean = false,
    val showRideCancelledByEventToast: Boolean = false,
    val showRideForceFinishedToast: Boolean = false,
    val showCancelReasonConfirmation: Boolean = false,
    val showLoadingDialog: Boolean = false,
    val confirmCancelRideConfirmationButtonAnimation: Boolean = false,
    val errorTextToast: String? = null,
    val showPositiveButtonCancelReasonLoading: Boolean = false,
    // Written by ErrorMessageUpdater/CancelReasonsErrorUpdater when a call fails.
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isEmpty: Boolean = false,
    val errorMessage: String? = null,
    val showLoading: Boolean = false,
    val error: String? = null,
    val showRetry: Boolean = false
)
