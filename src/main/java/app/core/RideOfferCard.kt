/*
 * Draws an in-ride offer as a card whose title-and-price row is always shown and whose detail
 * section expands below it. The caller owns the expanded flag and flips it through
 * onChangeStatusCollapseClick. The details choose which price rows to show from the
 * PriceDisplayState, then list addresses, distance, option badges and the accept button.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress

/**
 * Precondition: uiState.offer must be set before this is composed, because the offer is asserted
 * non-null and a null throws during composition.
 */
@Composable
fun InRideOfferCard(
    modifier: Modifier = Modifier,
    onAcceptRide: () -> Unit,
    uiState: InRideOfferUiState,
    expanded: Boolean,
    onChangeStatusCollapseClick: () -> Unit
) {
    // animateContentSize on the card lets its height change smoothly when the details are expanded
    // or collapsed.
    Card(
        modifier = modifier
            .shadow(
                elevation = dimensionResource(id = R.dimen.custom_card_view_shadow_bottom),
                shape = RoundedCornerShape(dimensionResource(R.dimen.radius_small)),
                clip = true
            )
            .animateContentSize(),
        elevation = dimensionResource(id = R.dimen.card_elevation_xsmall),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
                .padding(top = dimensionResource(id = R.dimen.padding_medium)),
            verticalArrangement = Arrangement.Top
        ) {
            val offer = uiState.offer!!
            OfferTitleAndPriceWidget(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.padding_medium))
                    .animateContentSize(),
                offer = offer,
                priceState = uiState.priceOfferState,
                priceText = uiState.priceText,
                isExpanded = expanded,
                onChangeStatusCollapseClick = onChangeStatusCollapseClick
            )
            // When rideOptions is null the details are never shown, even if expanded is true. The
            // lambda's argument goes unused, and the field is read again from uiState.
            uiState.rideOptions?.let {
                AnimatedVisibility(visible = expanded) {

                    OfferDetails(
                        offer = offer,
                        priceOfferState = uiState.priceOfferState,
                        rideOptions = uiState.rideOptions,
                        onAcceptRide = onAcceptRide
                    )
                }
            }
        }
    }
}

@Composable
private fun OfferDetails(
    modifier: Modifier = Modifier,
    offer: OfferEntity,
    priceOfferState: PriceDisplayState,
    rideOptions: RideOptionsEntity?,
    onAcceptRide: () -> Unit
) {
    // Both flags are remembered, keyed on the second price and the display state. A
    // NormalPriceDisplay with secondPrice null shows the gross row and hides the second price. A
    // DefaultPriceDisplay hides the second price whether or not secondPrice is set.
    val showGrossPrice = remember(offer.secondPrice, priceOfferState) {
        priceOfferState is PriceDisplayState.NormalPriceDisplay
    }
    val showSecondPrice = remember(offer.secondPrice, priceOfferState) {
        priceOfferState !is PriceDisplayState.DefaultPriceDisplay && offer.secondPrice != null
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        if (showGrossPrice) {
            OfferDetailGrossPriceOffer(
                modifier = Modifier.fillMaxWidth(),
                offer
            )
        }
        // Unlike the gross row, the second-price row animates in and out when its flag changes.
        AnimatedVisibility(visible = showSecondPrice) {
            ExpirePriceOfferPrice(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(id = R.dimen.padding_medium)),
                offer
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
        )
        // Missing origin or destination is replaced with an empty FormattedAddress, so the address
        // component always gets non-null values. The stop stays null when there are no ride
        // options.
        DetailAddressesComponent(
            modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.padding_medium)),
            origin = offer.origin ?: FormattedAddress(),
            destination = offer.destination ?: FormattedAddress(),
            stop = offer.snappDriverRideOptions?.extraDestination,
        )
        OfferDistanceToDestinationTarget(offer = offer)
        // waitingText is null if the ride options or their waiting entry are absent.
        RideOptionBadgeGroupWidget(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = R.dimen.padding_medium)),
            waitingText = offer.snappDriverRideOptions?.snappDriverRideWaiting?.text,
            rideOptionEntity = rideOptions
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .padding(vertical = dimensionResource(id = R.dimen.padding_medium))
        )
        // The accept button comes last and calls onAcceptRide, which is passed down unchanged from
        // InRideOfferCard.
        AcceptRideButton(offer = offer, onAcceptRide = onAcceptRide)
    }
}
