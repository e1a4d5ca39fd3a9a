/*
 * Provides ready-made lambdas: factories that build AB test and ride entities from a
 * PreferenceStore, a constraint set that lays out the ride details card, no-op callbacks, and
 * RootUiState reducers. Each reducer returns a copy with exactly one field changed and leaves the
 * input untouched, so callers apply them as state transforms and chain them freely. No state is
 * shared between any of these values.
 */
package app.core

import androidx.constraintlayout.compose.ConstraintSetScope
import app.core.PreferenceStore as EntitySource
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfilePersonalInfo
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.ride.NextRideEntity
import cab.snapp.driver.ride.models.entities.ride.RideEntity

/**
 * Declared non-null, unlike the three newInstance factories below, whose results are nullable and
 * must be checked by callers.
 */
val createABTestBean: (EntitySource) -> ABTestBean = { ABTestBean(it) }

/**
 * Yields null whenever RideEntity.newInstance does, so a store without a ride reaches the caller
 * as null.
 */
val createRideEntity: (EntitySource) -> RideEntity? = { RideEntity.newInstance(it) }

val createNextRideEntity: (EntitySource) -> NextRideEntity? = { NextRideEntity.newInstance(it) }

val createBikerOfferEntity: (EntitySource) -> BikerOfferEntity? = { BikerOfferEntity.newInstance(it) }

/**
 * Layout of the ride details card: rating bar at the top end, time and date at the top start,
 * followed by the ride code, the cost rows and the cancellation rows.
 */
val rideDetailsConstraints: ConstraintSetScope.() -> Unit = {
    val time = createRefFor("rideDetailsTime")
    val date = createRefFor("rideDetailsDate")
    val rideCode = createRefFor("rideDetailsRideCode")
    val support = createRefFor("rideDetailsSupport")
    val firstDivider = createRefFor("rideDetailsDivider1")
    val rideCostLabel = createRefFor("rideDetailsRideCostLabel")
    val rideCost = createRefFor("rideDetailsRideCost")
    val canceledLabel = createRefFor("rideDetailsRideWasCanceledLabel")
    val falsePositiveBadge = createRefFor("rideDetailsFalsePositiveBadge")
    val secondDivider = createRefFor("rideDetailsDivider2")
    constrain(createRefFor("rideDetailRatingBar")) {
        // The rating bar gets no local reference because no other element is constrained against
        // it.
        end.linkTo(parent.end)
        top.linkTo(parent.top)
    }
    constrain(time) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
    constrain(date) {
        // Date hangs under time and shares its start edge, so the two left-align in one column.
        top.linkTo(time.bottom)
        start.linkTo(time.start)
    }
    constrain(rideCode) {
        // Anchored to time's bottom rather than date's, so the ride code starts on the same line
        // as the date, at the opposite edge.
        top.linkTo(time.bottom)
        end.linkTo(parent.end)
    }
    constrain(support) {
        top.linkTo(rideCode.bottom)
        end.linkTo(parent.end)
    }
    constrain(firstDivider) {
        // Support and the first divider both anchor to rideCode.bottom, one at the end edge and
        // one at the start edge, so they begin at the same height.
        top.linkTo(rideCode.bottom)
        start.linkTo(parent.start)
    }
    constrain(rideCostLabel) {
        top.linkTo(firstDivider.bottom)
        start.linkTo(parent.start)
    }
    constrain(rideCost) {
        // Top-to-top alignment with the label puts the amount on the label's row, pushed to the
        // end edge.
        top.linkTo(rideCostLabel.top)
        end.linkTo(parent.end)
    }
    constrain(canceledLabel) {
        // Follows the cost label's bottom, not the cost's, so only the label's height sets this
        // gap.
        top.linkTo(rideCostLabel.bottom)
        start.linkTo(parent.start)
    }
    constrain(falsePositiveBadge) {
        top.linkTo(canceledLabel.bottom)
        start.linkTo(parent.start)
    }
    constrain(secondDivider) {
        top.linkTo(canceledLabel.bottom)
        start.linkTo(parent.start)
    }
}

/**
 * Accepts a Float and discards it, for slots that require a callback whose value is not needed.
 */
val ignoreFloatValue: (Float) -> Unit = {}

val ignoreFloatChange: (Float) -> Unit = {}

/**
 * Same construction as createABTestBean; this and the next two all just wrap ABTestBean(it).
 */
val readABTestBean: (EntitySource) -> ABTestBean = { ABTestBean(it) }

val parseABTestBean: (EntitySource) -> ABTestBean = { ABTestBean(it) }

val mapABTestBean: (EntitySource) -> ABTestBean = { ABTestBean(it) }

// Falls back to an empty personal info when the profile has none
val toPersonalInfo: (ProfileEntity) -> ProfilePersonalInfo = {
    it.profile?.personalInfo ?: ProfilePersonalInfo()
}

/**
 * Example: applying expandMenu and then collapseMenu leaves isMenuExpanded false, because the last
 * reducer that touches a field wins.
 */
val collapseMenu: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isMenuExpanded = false) }

/**
 * Discards the throwable without changing any state.
 */
val ignoreError: (Throwable) -> Unit = {}

val showConfirmationDialog: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isConfirmationDialogVisible = true) }

val showInfoDialog: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isInfoDialogVisible = true) }

val hideInfoDialog: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isInfoDialogVisible = false) }

val expandMenu: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isMenuExpanded = true) }

/**
 * Only visibility changes here; hasError is a separate field that clearError resets.
 */
val hideErrorDialog: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isErrorDialogVisible = false) }

val showErrorDialog: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isErrorDialogVisible = true) }

val hideRetry: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isRetryVisible = false) }

val showSnackbar: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isSnackbarVisible = true) }

val hideConfirmationDialog: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isConfirmationDialogVisible = false) }

val hideLoading: (RootUiState) -> RootUiState = { it.copy(isLoading = false) }

val hideBottomSheet: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isBottomSheetVisible = false) }

val showBottomSheet: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isBottomSheetVisible = true) }

/**
 * Loading reducers touch only isLoading, leaving errors and dialogs as they were.
 */
val showLoading: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isLoading = true) }

/**
 * The error dialog stays visible; pair this with hideErrorDialog to clear both.
 */
val clearError: (RootUiState) -> RootUiState = { uiState -> uiState.copy(hasError = false) }

/**
 * Sets isToastVisible to false whatever its prior value, so repeated calls give the same state.
 */
val hideToast: (RootUiState) -> RootUiState = { uiState -> uiState.copy(isToastVisible = false) }
