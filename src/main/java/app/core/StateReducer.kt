/*
 * Pure state-transition helpers: each extension returns a data-class copy of a UI state with a few
 * fields changed and leaves the receiver untouched, so callers replace their held state with the
 * result. Two small factories build A/B test objects from an AbTestSource. A Compose ConstraintSet
 * describes the ride-details layout through string ids. No state is shared between these
 * functions.
 */
package app.core

import androidx.constraintlayout.compose.ConstraintSetScope

import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean

/**
 * Marks an API call as running and leaves every other field as it was.
 */
internal fun SupportUiState.updateWithRideProsCancelIsInProgress(): SupportUiState = copy(
    isApiInProgress = true,
)

/**
 * On error, the cancel result is cleared and the progress flag is turned off, undoing the
 * in-progress transition above.
 */
internal fun SupportUiState.updateWithRideProsCancelGotError(): SupportUiState = copy(
    rideProsCancelResult = null,
    isApiInProgress = false,
)

/**
 * The set and unset helpers below come in pairs that flip a single boolean, so applying one after
 * the other restores the original value.
 */
internal fun SupportUiState.updateWithSetToolbarBackNavigation(): SupportUiState = copy(
    backNavigationInProgress = true,
)

internal fun SupportUiState.updateWithUnsetToolbarBackNavigation(): SupportUiState = copy(
    backNavigationInProgress = false,
)

internal fun SupportUiState.updateWithSetShowOptionsOnMapState(): SupportUiState = copy(
    showExtraOptionsOnMapState = true
)

internal fun SupportUiState.updateWithUnsetShowOptionsOnMapState(): SupportUiState = copy(
    showExtraOptionsOnMapState = false
)

internal fun SupportUiState.updateWithSetMapPaddingTop(): SupportUiState = copy(
    isMapPaddingTopChangeActivated = true
)

internal fun SupportUiState.updateWithUnsetMapPaddingTop(): SupportUiState = copy(
    isMapPaddingTopChangeActivated = false
)

/**
 * Delegates to AbTestConfig.newInstance with the same source.
 */
internal fun createAbTestConfig(source: AbTestSource): AbTestConfig = AbTestConfig.newInstance(source)

internal fun createAbTestBean(source: AbTestSource): ABTestBean = ABTestBean(source)

/**
 * Marks the error view visibility as checked and turns off the expanding animation in one step.
 */
internal fun SupportRideDetailsUiState.updateWithRideDetailsChevronCLickedTest(): SupportRideDetailsUiState =
    copy(
        errorViewVisibilityIsChecked = true,
        isExpandingAnimationNeed = false,
    )

/**
 * Only the animation flag changes; the error-visibility flag keeps its value.
 */
internal fun SupportRideDetailsUiState.updateWithRideDetailsLoadingState(): SupportRideDetailsUiState =
    copy(
        isExpandingAnimationNeed = false,
    )

internal fun SupportRideDetailsUiState.updateWithRideDetailsErrorState(): SupportRideDetailsUiState =
    copy(
        errorViewVisibilityIsChecked = true,
    )

/**
 * The only helper here that sets isExpandingAnimationNeed to true.
 */
internal fun SupportRideDetailsUiState.updateWithRideDetailsIsExpandingAnimationNeed(): SupportRideDetailsUiState = copy(
    isExpandingAnimationNeed = true,
)

/**
 * Clears the previous load-more error without touching the loading flags or the list.
 */
internal fun SupportRideHistoryUiState.updateWithLoadingRideHistoryState(): SupportRideHistoryUiState =
    copy(
        loadMoreErrorMessage = null,
    )

/**
 * Empties the list, resets nextPageNumber to 0 and turns both loading flags off.
 */
internal fun SupportRideHistoryUiState.updateWithFirstPageRideHistoryDataState(): SupportRideHistoryUiState =
    copy(
        rideHistoryModels = emptyList(),
        firstTimeIsLoading = false,
        loadMoreIsLoading = false,
        nextPageNumber = 0
    )

internal fun SupportRideHistoryListUiState.updateWithLoadingRideHistoryStateList(): SupportRideHistoryListUiState =
    copy(
        loadMoreErrorMessage = null,
    )

/**
 * Same reset as the non-list state, applied to SupportRideHistoryListUiState.
 */
internal fun SupportRideHistoryListUiState.updateWithFirstPageRideHistoryDataStateList(): SupportRideHistoryListUiState =
    copy(
        rideHistoryModels = emptyList(),
        firstTimeIsLoading = false,
        loadMoreIsLoading = false,
        nextPageNumber = 0
    )

/**
 * Each string must equal the layoutId given to a composable, or that composable is left
 * unconstrained. The result has three rows: time with the date below it at the start, and the code
 * at the end, centred on the time. Next come the status under the code and a divider, then the
 * cost label with the sub-cost on the same row. The last row holds the cancelled label with the
 * badge at the end, followed by a second divider.
 */
internal fun ConstraintSetScope.rideDetailsConstraintSet() {
    val rideStartTime = createRefFor("SUPPORT_RIDE_DETAILS_TIME_ID")
    val rideStartDate = createRefFor("SUPPORT_RIDE_DETAILS_DATE_ID")
    val rideCode = createRefFor("SUPPORT_RIDE_CODE_ID")
    val rideStatus = createRefFor("SUPPORT_RIDE_DETAILS_ID")
    val dividerOne = createRefFor("SUPPORT_RIDE_DETAILS_DIVIDER_ONE_ID")
    val costLabel = createRefFor("SUPPORT_RIDE_DETAILS_COST_LABEL")
    val subCost = createRefFor("SUPPORT_RIDE_COST_ID")
    val wasCanceled = createRefFor("SUPPORT_RIDE_WAS_CANCELLED_LABEL")
    val falsePositiveBadge = createRefFor("SUPPORT_FALSE_POSITIVE_BADGE")
    val dividerTwo = createRefFor("SUPPORT_RIDE_DETAILS_DIVIDER_TWO_ID")

    constrain(rideStartTime) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }
    constrain(rideStartDate) {
        top.linkTo(rideStartTime.bottom)
        start.linkTo(rideStartTime.start)
    }
    constrain(rideCode) {
        top.linkTo(rideStartTime.top)
        bottom.linkTo(rideStartTime.bottom)
        end.linkTo(parent.end)
    }
    constrain(rideStatus) {
        top.linkTo(rideCode.bottom)
        end.linkTo(rideCode.end)
    }
    constrain(dividerOne) {
        top.linkTo(rideCode.bottom)
        end.linkTo(parent.end)
    }
    constrain(costLabel) {
        top.linkTo(dividerOne.bottom)
        start.linkTo(parent.start)
    }
    constrain(subCost) {
        top.linkTo(costLabel.top)
        bottom.linkTo(costLabel.bottom)
        end.linkTo(parent.end)
    }
    constrain(wasCanceled) {
        top.linkTo(costLabel.bottom)
        start.linkTo(costLabel.start)
    }
    constrain(falsePositiveBadge) {
        top.linkTo(wasCanceled.top)
        bottom.linkTo(wasCanceled.bottom)
        end.linkTo(parent.end)
    }
    constrain(dividerTwo) {
        top.linkTo(wasCanceled.bottom)
        end.linkTo(parent.end)
    }
}
/**
 * Clears both the error and the empty-result flags; isLoading is left to the caller.
 */
internal fun SupportSearchCategoryUiState.updateWithLoadingState(): SupportSearchCategoryUiState =
    copy(
        isError = false,
        isEmptyResult = false,
    )
internal fun SupportSearchCategoryUiState.updateWithErrorState(): SupportSearchCategoryUiState =
    copy(
        isError = true,
        isEmptyResult = false,
    )
/**
 * Only turns isLoading off, so isError and isEmptyResult keep their earlier values.
 */
internal fun SupportSearchCategoryUiState.updateWithServiceErrorState(): SupportSearchCategoryUiState =
    copy(isLoading = false)
