/*
 * Builds a ride offer card in Compose. OfferCard derives the address rows, the price text with its
 * display state, and the ride-option flags from the offer, remembering each per offer. It then
 * stacks a Card holding OfferContent under an OfferPriceWidget pinned to the top center.
 * OfferContent chooses the address layout by offer subtype and always ends with AcceptRideButton,
 * which keeps its own loading and tooltip state and passes the offer id to the callback.
 * constraintsHeight bounds a child's height to fractions of the available height, and
 * handleAddressMasking swaps a stop's address for a mask message.
 */
package app.core

import android.text.TextUtils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Constraints
import app.core.PriceDisplayState.DefaultPriceDisplay
import app.core.PriceDisplayState.NetPriceDisplay
import app.core.PriceDisplayState.NormalPriceDisplay
import cab.snapp.driver.common.compose.components.address.AddressTypes
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.DynamicCommissionABTests
import cab.snapp.driver.models.dataAccessLayer.entities.ride.FormattedAddress
import cab.snapp.driver.ride.R
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import cab.snapp.driver.ride.models.entities.offer.Stop
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * The Box overlays two children: the card is aligned to the bottom and the price widget to the
 * top, so the widget sits over the card's upper edge. showDetails is used only as the inverse of
 * hideExtraInfo on the price widget.
 */
@Composable
fun OfferCard(
    modifier: Modifier = Modifier,
    onAcceptRide: (String) -> Unit,
    offer: Offer,
    dynamicCommissionABTests: DynamicCommissionABTests,
    enabled: Boolean,
    onClickAddress: (AddressTypes) -> Unit,
    showDetails: Boolean = true
) {
    // Any offer that is not a BikerOfferEntity gives null here, which leaves both the footer icons
    // and addressList empty.
    val bikerOffer = when (offer) {
        is BikerOfferEntity -> offer
        else -> null
    }

    // Numbers are 1-based: the first drop-off gets 1.footerDestinationNumberCreator().
    val multiDestinationFooterIcons =
        bikerOffer?.dropOffs?.indices?.map { index ->
            (index + 1).footerDestinationNumberCreator()
        } ?: listOf()

    val maskAddressMessage = stringResource(R.string.accept_to_show_address)

    // Keyed only on offer, so the mask message and icons captured here are not rebuilt until a
    // different offer arrives.
    val addressList = remember(offer) {
        buildList {
            if (bikerOffer == null) return@buildList

            // Only pickup stops that have a location are kept; a null offerData or stops list
            // gives no pickup rows.
            val pickUpAddresses = bikerOffer.offerData?.stops?.filter {
                it.type == Stop.Type.PICKUP && it.location != null
            }?.map { stop ->
                val address = stop.location?.formattedAddress ?: ""
                AddressType.Source2(address = address)
            } ?: emptyList()

            // The icon list was built from dropOffs.indices, so it has the same size as dropOffs
            // and every index here is in range.
            val dropOffAddresses = bikerOffer.dropOffs.mapIndexed { index, stop ->
                val address = handleAddressMasking(stop, maskAddressMessage)
                AddressType.Destination(
                    address = address,
                    destinationIcon = multiDestinationFooterIcons[index]
                )
            }
            // Pickups always come before drop-offs in the list.
            addAll(pickUpAddresses)
            if (bikerOffer.offerData?.showMultiDestination == true) {
                addAll(dropOffAddresses)
            } else {
                // Without the multi-destination flag (false or null), only the first drop-off is
                // shown; first() throws NoSuchElementException if dropOffs is empty.
                add(dropOffAddresses.first())
            }
        }
    }

    val originText = stringResource(R.string.ride_origin)
    val destinationText = stringResource(R.string.ride_destination)
    // Not keyed, so both labels keep the values read on the first composition.
    val addressTexts = remember {
        AddressTexts(
            origin = originText,
            destination = destinationText
        )
    }

    val offerPriceEntity = remember(offer) {
        val price = offer.offerPrice.toDouble()
        // An OfferEntity with no secondPrice gives null, which later yields "0"; every other offer
        // type gives 0.0.
        val badgePrice = when (offer) {
            is OfferEntity -> offer.secondPrice?.toDouble()
            else -> 0.0
        }

        // When both A/B flags are on, the net-price display wins.
        val priceState = when {
            dynamicCommissionABTests.dynamicCommissionNetPriceEnabled -> NetPriceDisplay.INSTANCE
            dynamicCommissionABTests.dynamicCommissionBothPriceEnabled -> NormalPriceDisplay.INSTANCE
            else -> DefaultPriceDisplay.INSTANCE
        }
        // Flags are cleared first so that only the price branch below decides which one ends up
        // true.
        when (priceState) {
            is NetPriceDisplay -> {
                priceState.grossPrice = false
                priceState.netPriceEnable = false
            }
            is NormalPriceDisplay -> {
                priceState.netPriceBadge = false
                priceState.priceValue = false
            }
            is DefaultPriceDisplay -> Unit
        }

        // Trace: offerPrice 0 with secondPrice 15000 under NetPriceDisplay sets grossPrice and
        // shows formatDouble(15000.0). Under NormalPriceDisplay the same input sets netPriceBadge
        // instead. A non-OfferEntity with price 0 gets badgePrice 0.0, so it shows
        // formatDouble(0.0) rather than "0".
        val priceText = when {
            offer.offerPrice == 0 -> {
                // Handle secondPrice scenarios
                if (badgePrice == null) "0" else {
                    when (priceState) {
                        is NetPriceDisplay -> priceState.grossPrice = true
                        is NormalPriceDisplay -> priceState.netPriceBadge = true
                        is DefaultPriceDisplay -> { /* Default case */ }
                    }
                    formatDouble(badgePrice)
                }
            }
            priceState is NetPriceDisplay -> {
                priceState.netPriceEnable = true
                formatDouble(price)
            }
            priceState is NormalPriceDisplay -> {
                priceState.priceValue = true
                formatDouble(price)
            }
            priceState is DefaultPriceDisplay && price == 0.0 -> "0"
            priceState is DefaultPriceDisplay -> {
                // The add-on range text applies only to OfferEntity offers whose addonPriceConfig
                // is enabled; other offers show the plain price.
                val addonPriceConfig = (offer as? OfferEntity)?.offerConfigs?.addonPriceConfig
                if (addonPriceConfig?.enabled == true) {
                    val originalPrice = formatDouble(price)
                    // percentage is a fraction added on top of price: 20000 with 0.1 gives 22000
                    // before round with step 500.0. The text then reads "final -
                    // original".
                    val finalPrice = formatDouble(
                        round(price.plus(price * addonPriceConfig.percentage), 500.0)
                    )
                    "%s - %s".format(finalPrice, originalPrice)
                } else {
                    formatDouble(price)
                }
            }
            else -> formatDouble(price) // Fallback
        }

        OfferPriceEntity(
            state = priceState,
            price = priceText
        )
    }

    // True if either the origin or the destination lies in a traffic-control area; non-OfferEntity
    // offers are never flagged.
    val isInTrafficZone = remember(offer) {
        when (offer) {
            is OfferEntity -> offer.origin?.isInTrafficControl() == true || offer.destination?.isInTrafficControl() == true
            else -> false
        }
    }

    val isInPollutionZone = remember(offer) {
        when (offer) {
            is OfferEntity -> offer.origin?.isInPollutionControl() == true || offer.destination?.isInPollutionControl() == true
            else -> false
        }
    }

    val isWaiting = remember(offer) {
        val waiting = (offer as? OfferEntity)?.snappDriverRideOptions?.snappDriverRideWaiting
        // Waiting counts only when a waiting option exists, its price is positive and it has text
        // to show.
        waiting != null && waiting.price > 0 && waiting.text != null
    }

    val isRoundTrip = remember(offer) {
        val roundTripPrice = (offer as? OfferEntity)?.snappDriverRideOptions?.roundTripPrice
        roundTripPrice != null && roundTripPrice.toInt() > 0
    }

    // All four inputs are also keyed on offer, so this entity is rebuilt exactly when they are.
    val rideOptionsEntity = remember(offer) {
        RideOptionsEntity(
            isInTrafficZone = isInTrafficZone,
            isInPollutionControlZone = isInPollutionZone,
            hasWaiting = isWaiting,
            isRoundTrip = isRoundTrip
        )
    }

    Box(modifier = modifier) {
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.BottomCenter),
            shape = RoundedCornerShape(dimensionResource(cab.snapp.driver.common.R.dimen.radius_medium)),
            backgroundColor = MaterialTheme.colors.background,
            elevation = dimensionResource(R.dimen.small_elevation),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small))
                    .padding(top = dimensionResource(cab.snapp.driver.common.R.dimen.margin_large)),
            ) {
                OfferContent(
                    offer = offer,
                    onAcceptRide = onAcceptRide,
                    rideOptions = rideOptionsEntity,
                    enabled = enabled,
                    onClickAddress = onClickAddress,
                    addresses = addressList,
                    addressTexts = addressTexts
                )
            }
        }
        // The layout block measures the widget with the incoming constraints and places it at its
        // own size. wrapContentHeight(unbounded = true) lets the widget's content be taller than
        // the maximum height the Box allows.
        OfferPriceWidget(
            priceText = offerPriceEntity.price,
            priceState = offerPriceEntity.state,
            serviceType = (offer as? OfferEntity)?.serviceType,
            hideExtraInfo = !showDetails,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    layout(placeable.width, placeable.height) {
                        placeable.placeRelative(0, 0)
                    }
                }
                .wrapContentHeight(unbounded = true),
        )
    }
}

/**
 * Shows a countdown accept button with a long-press tooltip. The first tap switches it to loading
 * and calls onAcceptRide with the offer id.
 */
@Composable
fun AcceptRideButton(
    offer: Offer,
    onAcceptRide: (String) -> Unit,
    enabled: Boolean,
) {
    // Kept as a MutableState, not a delegate, so Tooltip receives the state object itself and
    // reads the same value the effect below clears.
    val isTooltipShowing = remember { mutableStateOf(false) }
    // Scaled by 1000 to match the millisecond difference used for progress; for example, 30
    // becomes 30000.
    val timeToLive = remember(offer.timeToLive) { offer.timeToLive * 1000 }
    var isAccepting by remember { mutableStateOf(false) }

    // Runs on every change of enabled. Turning it off clears the loading spinner, so the button
    // shows idle again if it is later re-enabled.
    LaunchedEffect(enabled) {
        if (!enabled) isAccepting = false
    }
    // Each switch to true starts a 2000 ms timer that hides the tooltip. Another long press while
    // it is shown keeps the value true, so the timer does not restart.
    LaunchedEffect(isTooltipShowing.value) {
        if (isTooltipShowing.value) {
            delay(2000L)
            isTooltipShowing.value = false
        }
    }
    // Recomputed on every recomposition, not remembered. For example, an offer created 12000 ms
    // ago with a time to live of 30 gives progress 12000 out of max 30000.
    val remainingTime = (System.currentTimeMillis() - offer.creationTime).toInt()
    Box {
        // The button always receives enabled = true; the enabled parameter only affects the
        // loading reset above.
        VionaButton(
            modifier = Modifier
                .padding(bottom = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small))
                .padding(horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.margin_xsmall))
                .height(dimensionResource(R.dimen.offer_accept_button_max_height))
                .padding(bottom = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small))
                .fillMaxWidth(),
            loading = isAccepting,
            enabled = true,
            // The bar counts down the time to live, starting from the time already elapsed.
            animateProgress = true,
            max = timeToLive,
            progress = remainingTime,
            onLongClick = { isTooltipShowing.value = true },
            onClick = {
                isAccepting = true
                onAcceptRide.invoke(offer.id)
            },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = MaterialTheme.colors.primary,
                contentColor = Color.White
            ),
            content = { Text(text = stringResource(R.string.accept_ride_button_text), color = Color.White) }
        )
        // Tooltip shares isTooltipShowing with the button, so a long press opens it and the timed
        // effect closes it.
        Tooltip(
            expanded = isTooltipShowing,
            modifier = Modifier.align(Alignment.Center),
            content = {
                LongClickTooltip()
            }
        )
    }
}

/**
 * Lays out the address section by offer subtype and always adds the accept button at the end, even
 * for types that match neither branch.
 */
@Composable
fun OfferContent(
    modifier: Modifier = Modifier,
    offer: Offer,
    onAcceptRide: (String) -> Unit,
    rideOptions: RideOptionsEntity,
    enabled: Boolean,
    onClickAddress: (AddressTypes) -> Unit,
    addresses: List<AddressType>,
    addressTexts: AddressTexts
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        when (offer) {
            is BikerOfferEntity -> {
                // Biker offers use the prebuilt address list, capped between 10% and 30% of the
                // available height; address taps here do nothing.
                MultiDestinationComponent(
                    modifier = Modifier
                        .padding(dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard))
                        .constraintsHeight(0.1f, 0.3f),
                    addresses = addresses,
                    onAddressClick = { _, _ -> },
                    addressTexts = addressTexts
                )
            }

            is OfferEntity -> {
                // A missing origin or destination is replaced by an empty FormattedAddress, so the
                // component always receives non-null addresses.
                DetailAddressesComponent(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(
                                cab.snapp.driver.common.R.dimen.margin_xxsmall
                            ),
                            vertical = dimensionResource(
                                cab.snapp.driver.common.R.dimen.margin_small_2
                            )
                        ),
                    origin = offer.origin ?: FormattedAddress(),
                    destination = offer.destination ?: FormattedAddress(),
                    stop = offer.snappDriverRideOptions?.extraDestination,
                    isEnabled = offer.isIntercity,
                    onMapClick = onClickAddress,
                    // Only false shows the destination; a masked one reads "accept to show".
                    isAddressRevealed = offer.destinationMask
                )

                RideOptionBadgeGroupWidget(
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(
                            vertical = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small_2)
                        ),
                    waitingText = offer.snappDriverRideOptions?.snappDriverRideWaiting?.text,
                    rideOptionEntity = rideOptions
                )
            }

            else -> Unit
        }

        // Receives the same offer and callback, so accepting passes this offer's id.
        AcceptRideButton(
            offer = offer,
            onAcceptRide = onAcceptRide,
            enabled = enabled
        )
    }
}

/**
 * Restricts a child's height to a band of the incoming maximum height, both when measuring and
 * when reporting its size.
 */
@Stable
fun Modifier.constraintsHeight(minFraction: Float = 0f, maxFraction: Float = 1f) = this.then(
    object : LayoutModifier {
        override fun MeasureScope.measure(
            measurable: Measurable,
            constraints: Constraints
        ): MeasureResult {
            // Example: a maxHeight of 1000 with fractions 0.1 and 0.3 gives a band of 100 to 300.
            val minHeightThreshold = (constraints.maxHeight * minFraction).toInt()
            val maxHeightThreshold = (constraints.maxHeight * maxFraction).toInt()
            // The child is measured within the band, so it cannot pick a height outside it.
            val placeable = measurable.measure(
                constraints = constraints.copy(minHeight = minHeightThreshold, maxHeight = maxHeightThreshold)
            )
            // coerceIn keeps the reported height inside the band even if the child's placeable
            // falls outside it.
            return layout(placeable.width, placeable.height.coerceIn(minHeightThreshold, maxHeightThreshold)) {
                placeable.placeRelative(0, 0)
            }
        }
    }
)

/**
 * Returns the mask message only when the stop's config explicitly sets maskAddress to true.
 * Otherwise it returns the stop's formatted address, or an empty string when the location or
 * address is null.
 */
fun handleAddressMasking(stop: Stop, maskString: String): String {
    fun resetLocationName(): String {
        return stop.location?.formattedAddress ?: ""
    }

    return if (stop.config?.maskAddress == true) {
        maskString
    } else {
        resetLocationName()
    }
}

/**
 * Draws a rounded primary-colored label with a down arrow beneath it; AcceptRideButton shows it
 * centered over the button after a long press.
 */
@Composable
fun LongClickTooltip() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colors.primary)
                .padding(
                    horizontal = dimensionResource(R.dimen.tooltip_side_padding)
                )
                .height(dimensionResource(R.dimen.tooltip_height))
        ) {
            Text(
                text = stringResource(R.string.offer_long_click_tooltip),
                modifier = Modifier.align(Alignment.Center),
                color = Color.White
            )
        }
        Image(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null
        )
    }
}
