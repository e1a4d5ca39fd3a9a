/*
 * Renders the ride-offer overlay: an optional distance or ETA banner for the current offer, a row
 * with neighbouring-offer side buttons and a central countdown, and a carousel of offer cards
 * pinned to the bottom. OfferScreen reads everything from OfferUiState and reports taps and
 * measured heights back through callbacks rather than changing state itself. Neighbour positions
 * come from getIndexOfNextOffer and getIndexOfPreviousOffer, which wrap around the list.
 * getOfferEstimateEntity chooses what the banner shows. A side effect logs a non-fatal error
 * whenever two offers share an id.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import cab.snapp.driver.common.R
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.common.exceptions.DuplicateItemException
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import com.google.accompanist.pager.PagerState

/**
 * Draws up to three controls in one padded row: a neighbour button at the start, a countdown ring
 * in the centre and a neighbour button at the end. All three clickables share one interaction
 * source and pass a null indication, so taps show no ripple.
 */
@Composable
fun OfferNextPreviousOfferSideButton(
    modifier: Modifier = Modifier,
    dynamicCommissionABTests: DynamicCommissionABTests?,
    offers: List<Offer>,
    currentIndex: Int,
    onClickNextOfferButton: () -> Unit,
    onClickPreviousOfferButton: () -> Unit,
    showCountDownProgressBar: Boolean,
    maxProgress: Int,
    currentProgress: Int,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onThresholdAcceptancePenaltyClicked: () -> Unit,
) {
    // No current offer selected, nothing to show
    if (currentIndex == -1) return

    // The start button needs more than two offers. With exactly two, both wrap-around neighbours
    // are the same offer, so only the end button is shown. For size 2 and index 0, both helpers
    // return 1.
    val showStartSideButton = remember(offers.size, currentIndex) {
        offers.size > 2 && getIndexOfPreviousOffer(offers, currentIndex) != -1
    }
    // This is -1 whenever the start button is hidden, so the index guard below skips the widget
    // while the exit animation runs.
    val previousIndex = remember(showStartSideButton, offers.size, currentIndex) {
        if (showStartSideButton) getIndexOfPreviousOffer(offers, currentIndex) else -1
    }
    // One other offer is enough for the end button. For size 2 and index 1, getIndexOfNextOffer
    // gives 0.
    val showEndSideButton = remember(offers.size, currentIndex) {
        offers.size > 1 && getIndexOfNextOffer(offers, currentIndex) != -1
    }
    // These remember blocks are keyed on the list size and the index, not on the list contents.
    val nextIndex = remember(showEndSideButton, offers.size, currentIndex) {
        if (showEndSideButton) getIndexOfNextOffer(offers, currentIndex) else -1
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.margin_standard))
    ) {
        // AnimatedVisibility keeps the slot composed during exit, so the content re-checks
        // previousIndex instead of trusting visibility alone.
        AnimatedVisibility(
            visible = showStartSideButton,
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            if (previousIndex >= 0) {
                OfferSideButtonWidget(
                    offer = offers[previousIndex % offers.size],
                    tests = dynamicCommissionABTests,
                    modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                        onClickNextOfferButton()
                    },
                )
            }
        }

        AnimatedVisibility(
            visible = showCountDownProgressBar,
            modifier = Modifier.align(Alignment.Center),
        ) {
            // The ring gets the total and remaining values as they are; this row does no scaling
            // or clamping.
            CountDownProgressBarComponent(
                modifier = Modifier
                    .size(dimensionResource(cab.snapp.driver.ride.R.dimen.count_down_progress_bar_view_height))
                    .clickable(interactionSource = interactionSource, indication = null) {
                        onThresholdAcceptancePenaltyClicked()
                    },
                total = maxProgress,
                remaining = currentProgress,
            )
        }

        // Here the index check wraps the whole AnimatedVisibility. A -1 index removes the end
        // button at once, with no exit animation.
        if (nextIndex >= 0) {
            AnimatedVisibility(
                visible = showEndSideButton,
                modifier = Modifier.align(Alignment.CenterEnd),
            ) {
                OfferSideButtonWidget(
                    offer = offers[nextIndex % offers.size],
                    tests = dynamicCommissionABTests,
                    alignment = Alignment.End,
                    modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                        onClickPreviousOfferButton()
                    },
                )
            }
        }
    }
}

/**
 * The root composable of the offer screen. It depends on state.currentActualPosition being a valid
 * index into presentationList whenever that list is non-empty.
 */
@Composable
fun OfferScreen(
    onAcceptRide: (String) -> Unit,
    state: OfferUiState,
    pagerState: PagerState,
    changeHeightOfCard: (Int) -> Unit,
    changeHeightOfEta: (Int) -> Unit,
    onClickNextOfferButton: () -> Unit,
    onClickPreviousOfferButton: () -> Unit,
    onClickAddress: (AddressTypes) -> Unit,
    onThresholdAcceptancePenaltyClicked: () -> Unit,
    hideEta: Boolean = false,
) {
    // presentationList is the single source for the banner, the side buttons, the duplicate check
    // and the carousel.
    val offers = state.presentationList

    AppTheme.BalyTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Transparent)
        ) {
            if (!hideEta && offers.isNotEmpty()) {
                // Indexing directly throws if currentActualPosition falls outside the list. The
                // isNotEmpty guard only covers the empty case.
                val currentOffer = offers[state.currentActualPosition]
                val offerEstimateEntity = getOfferEstimateEntity(currentOffer)
                AnimatedVisibility(
                    visible = state.showEtaComponent,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    // When the offer has no estimate, the AnimatedVisibility stays but draws
                    // nothing, and changeHeightOfEta is not called.
                    offerEstimateEntity?.let {
                        OfferDistanceToDestinationTarget(
                            Modifier.onGloballyPositioned { coordinates ->
                                changeHeightOfEta(coordinates.size.height)
                            },
                            it
                        )
                    }
                }
            }
            // Children stack top to bottom, so the side-button row sits directly above the
            // carousel.
            Column(modifier = Modifier.Companion.align(Alignment.BottomCenter)) {
                // The first check is already implied by size > 1. A single offer never gets side
                // buttons or the countdown.
                if (offers.isNotEmpty() && offers.size > 1) {

                    AnimatedVisibility(
                        visible = state.showStartSideButton || state.showEndSideButton,
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        OfferNextPreviousOfferSideButton(
                            dynamicCommissionABTests = state.dynamicCommissionABTests,
                            offers = offers,
                            currentIndex = state.currentActualPosition,
                            onClickNextOfferButton = onClickNextOfferButton,
                            onClickPreviousOfferButton = onClickPreviousOfferButton,
                            showCountDownProgressBar = state.showCountDownProgressBar,
                            maxProgress = state.maxProgressCountDownProgressBar,
                            currentProgress = state.setProgressValueCountProgressBar,
                            onThresholdAcceptancePenaltyClicked = onThresholdAcceptancePenaltyClicked,
                        )
                    }
                }

                // Keyed on the list, so the check runs again each time a different offers list
                // arrives. It only logs and never changes what is displayed.
                LaunchedEffect(offers) {
                    val uniqueIdSet = HashSet<Any?>()
                    // HashSet.add returns false for an id it has already seen, so this filter
                    // keeps only the first offer for each id. Three offers with ids a, b, a yield
                    // two items.
                    val uniqueList = offers.filter { uniqueIdSet.add(it.id) }

                    if (!uniqueList.size.equals(offers.size)) {
                        CrashlyticsProviderDelegate.getProviderCrashlytics().logNonFatalException(
                            CrashlyticsLevel.ERROR,
                            DuplicateItemException("Duplicate item in Offer Unit , OfferPresenter: 509")
                        )
                    }
                }

                if (offers.isNotEmpty())
                    // The carousel reports its measured height through changeHeightOfCard on every
                    // layout pass. animateContentSize smooths height changes when the cards are
                    // resized.
                    CarouselComponent(
                        modifier = Modifier
                            .animateContentSize()
                            .padding(bottom = dimensionResource(R.dimen.margin_small))
                            .onGloballyPositioned { coordinates ->
                                changeHeightOfCard(coordinates.size.height)
                            },
                        items = offers,
                        startIndex = state.indexOfPagerState,
                        looping = state.shouldAnimatePager,
                        state = pagerState
                    ) { model, _ ->
                        key(model.id) {
                            // Wrapping each card in key(model.id) ties its composition state to
                            // the offer's id rather than its slot. A missing A/B-test object is
                            // replaced with a default instance, so the card never receives null.
                            OfferCard(
                                modifier = Modifier
                                    .wrapContentSize(align = Alignment.Companion.BottomCenter)
                                    .padding(
                                        start = dimensionResource(R.dimen.margin_standard),
                                        top = dimensionResource(R.dimen.margin_2xlarge),
                                        end = dimensionResource(R.dimen.margin_standard)
                                    ),
                                offer = model,
                                onAcceptRide = onAcceptRide,
                                enabled = state.loadingAcceptRideButton,
                                dynamicCommissionABTests = state.dynamicCommissionABTests
                                    ?: DynamicCommissionABTests(),
                                onClickAddress = onClickAddress
                            )
                        }
                    }
            }
        }
    }
}

@Preview(locale = "ar", showBackground = true, widthDp = 411)
@Composable
fun OfferScreenPreview() {

    AppTheme.BalyTheme {
    }
}

// The next offer sits before the current one and wraps around to the end of the list
fun getIndexOfNextOffer(offers: List<Offer>, currentOfferIndex: Int): Int {
    // Stepping down from index 0 gives -1, and adding the size wraps it to the last slot. For size
    // 3 and current 0: -1 becomes 2.
    var nextIndex = currentOfferIndex - 1
    if (nextIndex < 0) {
        nextIndex += offers.size
    }
    // The modulo brings an index that is too large back into range. For size 3 and current 4: 3
    // becomes 0.
    if (offers.isNotEmpty()) {
        nextIndex %= offers.size
    }

    // On an empty list nothing is reduced, and for current 0 the result stays -1 or at least 0, so
    // the caller gets a value it treats as "no neighbour" or out of range.
    return if (nextIndex < offers.size) {
        nextIndex
    } else {
        -1
    }
}

// The previous offer sits after the current one and wraps around to the start of the list
fun getIndexOfPreviousOffer(offers: List<Offer>, currentOfferIndex: Int): Int {
    // Moving up one and taking the modulo wraps the last index to the first. For size 3 and
    // current 2: 3 becomes 0.
    var nextIndex = currentOfferIndex + 1
    if (offers.isNotEmpty()) {
        nextIndex %= offers.size
    }
    // With an empty list and current 0 the value stays 1, which is not below 0, so -1 is returned.
    return if (nextIndex < offers.size) {
        nextIndex
    } else {
        -1
    }
}

/**
 * Maps an offer to the data for its banner, or null when the banner should show nothing. Biker
 * offers and any other Offer type always map to null.
 */
fun getOfferEstimateEntity(offerEntity: Offer): OfferEstimateEntity? {
    return when (offerEntity) {
        is OfferEntity -> {
            // Distance to the origin takes priority. The ETA is used only when the distance is
            // null, and null is returned when both are missing.
            if (offerEntity.originDistance != null) DistanceEstimateEntity(offerEntity)
            else if (offerEntity.originEta != null) {
                EtaEstimateEntity(offerEntity)
            } else null
        }

        is BikerOfferEntity -> {
            null
        }

        else -> null
    }
}
