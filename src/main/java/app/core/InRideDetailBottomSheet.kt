// The facade keeps the name the Java restart lambda InRideDetailBottomSheetContent calls.
@file:JvmName("InRideComposables")

package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R
import cab.snapp.driver.ride.R as RideR
import cab.snapp.driver.ride.units.inride.models.RideState

/**
 * The in-ride panel at the bottom of the screen: the map buttons (my location, routing) above a
 * sheet with the fare, the addresses, the ride options, the call/chat/support/order actions and the
 * ride's primary action. Its expansion is owned by the caller: the handle reports the requested
 * state through onSliderExpanded and isSheetVisible reflects it. Its height is reported in pixels
 * through onChangeSizeBottomSheet.
 */
@Composable
fun InRideDetailBottomSheet(
    modifier: Modifier = Modifier,
    onChangeSizeBottomSheet: (Int) -> Unit,
    onMyLocationClick: () -> Unit,
    uiState: InRideUiState,
    isSheetVisible: Boolean,
    onRouteClicks: () -> Unit,
    onCallButtonClick: (String) -> Unit,
    onChatClick: () -> Unit,
    onSupportClicks: () -> Unit,
    onPrimaryButtonClicks: () -> Unit,
    onAddressesClick: () -> Unit,
    onSliderExpanded: (Boolean) -> Unit,
    isEnabled: Boolean,
    receiptRefreshClicks: () -> Unit,
    onEndOfRideClicks: () -> Unit,
    onOrderDetailsClick: (String) -> Unit,
) {
    // Most flags below come from this mapped state. A few values are read straight from uiState:
    // the passenger phone, the primary button's enablement and loading, and the biker orders state
    // passed to RideAddressesColumn.
    val state = BottomSheetStateMapper.INSTANCE.getBottomSheetState(uiState)
    // This one margin sets four things: the outer padding, the sheet's top corner radius, its
    // horizontal padding and the chip group's vertical padding. Changing margin_standard changes
    // all four.
    val margin = dimensionResource(R.dimen.margin_standard)
    Column(modifier = modifier.fillMaxWidth()) {
        // The map buttons sit outside the Surface, so they are not counted in the height sent to
        // onChangeSizeBottomSheet. SpaceBetween puts my location at the start edge and routing at
        // the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(margin),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            FloatingActionButton(onClick = onMyLocationClick, backgroundColor = MaterialTheme.colors.background) {
                Icon(painter = painterResource(RideR.drawable.ic_my_location_24), contentDescription = null)
            }
            FloatingActionButton(onClick = onRouteClicks, backgroundColor = MaterialTheme.colors.background) {
                Icon(painter = painterResource(RideR.drawable.ic_navigation_black_24dp), contentDescription = null)
            }
        }
        // onSizeChanged fires after layout whenever the Surface's size changes, including each
        // step while animateContentSize grows or shrinks it. It passes the height in pixels.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { onChangeSizeBottomSheet(it.height) },
            shape = RoundedCornerShape(topStart = margin, topEnd = margin),
            elevation = dimensionResource(R.dimen.padding_small),
            color = MaterialTheme.colors.background,
        ) {
            // animateContentSize animates the height change when a section appears or goes, such
            // as the chip group toggling with isSheetVisible.
            Column(
                modifier = Modifier
                    .padding(horizontal = margin)
                    .animateContentSize()
            ) {
                // The handle asks for the opposite of the current expansion.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .clickable { onSliderExpanded(!isSheetVisible) }
                        .padding(dimensionResource(R.dimen.padding_small))
                        .width(dimensionResource(R.dimen.button_min_size))
                        .height(dimensionResource(R.dimen.padding_xsmall))
                        .background(AppTheme.extraColors.gray03, RoundedCornerShape(margin))
                )

                // The fare row shows only when all three pass: not the biker app, showFareGroup
                // true, and a non-empty title.
                if (!state.isBikerApp && state.showFareGroup && state.inRideFareTitle.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(R.dimen.padding_small)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) takes the width left over after the refresh icon, so the icon
                        // stays at the row's end and long text wraps before it.
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = state.inRideFareTitle, style = MaterialTheme.typography.h5, color = AppTheme.extraColors.inverse)
                            // Shows the gross description when the gross price is asked for or net
                            // income failed, otherwise the net price. For example,
                            // showInRideGrossPrice = false and isNetIncomeFail = false shows
                            // inRideNetPriceValue.
                            Text(
                                text = if (state.showInRideGrossPrice || state.isNetIncomeFail) state.inRideFareDescription else state.inRideNetPriceValue,
                                style = MaterialTheme.typography.caption,
                                color = AppTheme.extraColors.gray06
                            )
                        }
                        // A failed receipt can be fetched again.
                        if (state.isNetIncomeFail || state.refreshLoadingAnimation) {
                            // The icon also shows while a refresh is loading, but it is not
                            // clickable then, so a second tap cannot start another refresh during
                            // the first.
                            Icon(
                                modifier = Modifier.clickable(enabled = !state.refreshLoadingAnimation, onClick = receiptRefreshClicks),
                                painter = painterResource(RideR.drawable.ic_refresh),
                                contentDescription = null
                            )
                        }
                    }
                }

                // With no destination there is no address block at all. The stop is
                // secondDestination and may be null. Both the origin tap and the map tap lead to
                // onAddressesClick.
                state.destination?.let { destination ->
                    DetailAddressesComponent(
                        origin = state.origin,
                        destination = destination,
                        stop = state.secondDestination,
                        isEnabled = isEnabled,
                        isExpanded = isSheetVisible,
                        onOriginClick = onAddressesClick,
                        onMapClick = { onAddressesClick() },
                        showCarbox = state.isCarboxServiceType,
                    )
                }

                // For bikers the order points come from uiState.bikerOrdersUiState. riderDropOff
                // is true past the first terminal: currentTerminal 2 gives true and highlights the
                // drop-offs. A null state counts as terminal 1 and keeps the pick-up highlighted.
                if (state.isBikerApp) {
                    RideAddressesColumn(
                        uiState = uiState.bikerOrdersUiState,
                        expanded = isSheetVisible,
                        riderDropOff = (uiState.bikerOrdersUiState?.currentTerminal ?: 1) > 1,
                        rideState = state.rideState,
                        onAddressesClick = onAddressesClick,
                        onClickOrderDetails = onOrderDetailsClick,
                        onCLickCall = onCallButtonClick,
                    )
                }

                // The chips show only when the mapped state allows them and the sheet is expanded.
                // AnimatedVisibility animates them in and out instead of cutting.
                AnimatedVisibility(visible = state.showChipGroup && isSheetVisible) {
                    RideOptionBadgeGroupWidget(
                        modifier = Modifier.padding(vertical = margin),
                        waitingText = state.waitingText,
                        showTextInMainTrafficOrIsInPollutionTraffic = state.showTextInMainTrafficOrIsInPollutionTraffic,
                        rideOptionEntity = state.rideOptionEntity
                    )
                }

                // Each action button is optional; the row keeps padding_small between the ones
                // present.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.padding_small)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The call button is labelled with the passenger's name and sends the phone
                    // number from uiState. When that number is null it sends an empty string, so
                    // onCallButtonClick may receive "".
                    if (state.showCallButton) {
                        SheetActionButton(
                            painterResource(R.drawable.ic_call),
                            state.passengerName,
                            isEnabled
                        ) { onCallButtonClick(uiState.passengerPhoneNumber.orEmpty()) }
                    }
                    if (state.isChatEnabled) {
                        // " •" is appended to the label when there are unread chat messages.
                        SheetActionButton(
                            painterResource(RideR.drawable.ic_chat),
                            stringResource(RideR.string.ride_chat) + if (state.hasUnreadChatMessages) " •" else "",
                            isEnabled,
                            onChatClick
                        )
                    }
                    if (state.showSupportGroup) {
                        // Support is also disabled while its own request is loading, on top of the
                        // sheet-wide isEnabled.
                        SheetActionButton(
                            painterResource(RideR.drawable.ic_support_icon),
                            stringResource(RideR.string.support),
                            isEnabled && !state.showSupportButtonLoading,
                            onSupportClicks
                        )
                    }
                    if (state.showOrderItemsButton) {
                        // The order-details button has no icon (null). It passes the biker order
                        // id, or "" when there is no biker state.
                        SheetActionButton(
                            null,
                            stringResource(RideR.string.bottom_sheet_order_details_title),
                            isEnabled
                        ) { onOrderDetailsClick(state.bikerOrdersUiState?.orderId.orEmpty()) }
                    }
                }

                // The primary action needs three things: the sheet enabled, the in-ride action
                // allowed, and no loading in progress. Any one of them false disables it.
                BaseButton(
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_small)),
                    onClick = onPrimaryButtonClicks,
                    enabled = isEnabled && uiState.isInRideActionEnable && !uiState.showPrimaryButtonLoading,
                    fullWidth = true,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small)),
                    colors = AppTheme.components.button.primary(),
                ) {
                    // ActionButtonContent returns a composable chosen from four inputs: the biker
                    // flag, the ride state, the step (terminal 1 when there is no biker state) and
                    // whether a second destination exists. The trailing () draws it inside the
                    // button.
                    ActionButtonContent(
                        isBiker = state.isBikerApp,
                        rideState = state.rideState,
                        stepIndex = state.bikerOrdersUiState?.currentTerminal ?: 1,
                        actionFlag = state.secondDestination != null
                    )()
                }
                // A boarded passenger's ride can be ended from the panel.
                if (state.rideState == RideState.BOARDED && !state.isBikerApp) {
                    // Only isEnabled gates this button; it does not wait on isInRideActionEnable
                    // or on the primary button's loading.
                    BaseButton(
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.padding_small)),
                        onClick = onEndOfRideClicks,
                        enabled = isEnabled,
                        fullWidth = true,
                        colors = AppTheme.components.button.secondary(),
                    ) {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(RideR.string.end_of_ride),
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.button,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The shared look for the call, chat, support and order buttons: secondary colours, small rounded
 * corners, one line of caption text and an optional icon.
 */
@Composable
private fun SheetActionButton(
    icon: androidx.compose.ui.graphics.painter.Painter?,
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    BaseButton(
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small)),
        colors = AppTheme.components.button.secondary(),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null icon draws just the label, as the order-details button does.
            icon?.let {
                Icon(modifier = Modifier.size(dimensionResource(R.dimen.icon_size_standard)), painter = it, contentDescription = null)
            }
            // maxLines = 1 keeps a long passenger name or label to a single line.
            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_xsmall)),
                text = label,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * The order's pick-up and drop-off points, each with its address, its order details and a call to
 * its contact. The point the driver is heading to is highlighted: the pick-up until the order is
 * picked up ([riderDropOff]), then the drop-offs. The contact names show while [expanded].
 */
@Composable
fun RideAddressesColumn(
    uiState: BikerOrdersUiState?,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    riderDropOff: Boolean,
    rideState: RideState,
    onAddressesClick: () -> Unit,
    onClickOrderDetails: (String) -> Unit,
    onCLickCall: (String) -> Unit,
) {
    // A null uiState gives an empty column. Otherwise the pick-up comes first, then each drop-off
    // in list order.
    Column(modifier = modifier.fillMaxWidth()) {
        // The pick-up is bold and in the inverse colour until riderDropOff, then greyed. Contact
        // names show only while expanded, because an empty details string hides that line. Each
        // tap builds an OrderReachPointAction with an index argument (0 for call, 1 for details
        // here), this point and the callback, then invokes it at once.
        uiState?.pickup?.let { origin ->
            OrderDetailsBoxesColumn(
                modifier = Modifier.clickable(onClick = onAddressesClick),
                details = if (expanded) origin.contactName else "",
                onClickCall = { OrderReachPointAction(0, origin, onCLickCall).invoke() },
                iconRes = R.drawable.ic_call,
                onClickOrderDetails = { OrderReachPointAction(1, origin, onClickOrderDetails).invoke() },
                textColor = if (riderDropOff) AppTheme.extraColors.gray06 else AppTheme.extraColors.inverse,
                addressText = origin.contactAddress?.formattedAddress.orEmpty(),
                enabled = rideState != RideState.UNKNOWN,
                bold = !riderDropOff,
            )
        }
        // A null list draws no drop-offs. Every drop-off gets the same styling, the reverse of the
        // pick-up's, and index arguments 2 and 3. Like the pick-up, each point is disabled while
        // rideState is UNKNOWN.
        uiState?.dropOffs.orEmpty().forEach { point ->
            OrderDetailsBoxesColumn(
                modifier = Modifier.clickable(onClick = onAddressesClick),
                details = if (expanded) point.contactName else "",
                onClickCall = { OrderReachPointAction(2, point, onCLickCall).invoke() },
                iconRes = R.drawable.ic_call,
                onClickOrderDetails = { OrderReachPointAction(3, point, onClickOrderDetails).invoke() },
                textColor = if (riderDropOff) AppTheme.extraColors.inverse else AppTheme.extraColors.gray06,
                addressText = point.contactAddress?.formattedAddress.orEmpty(),
                enabled = rideState != RideState.UNKNOWN,
                bold = riderDropOff,
            )
        }
    }
}

/**
 * One point of the order: its address (with the contact's [details] under it) and, beside it, the
 * boxes that open the point's order details and call its contact.
 */
@Composable
@JvmName("OrderDetailsBoxesColumn_VlckpNE")
fun OrderDetailsBoxesColumn(
    modifier: Modifier = Modifier,
    details: String,
    onClickCall: () -> Unit,
    titleModifier: Modifier = Modifier,
    iconRes: Int,
    onClickOrderDetails: () -> Unit,
    textColor: Color = Color.Unspecified,
    addressText: String,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    enabled: Boolean = true,
    visible: Boolean = true,
    bold: Boolean = false,
    maxLines: Int = 2,
    minLines: Int = 1,
    textAlign: TextAlign? = null,
) {
    // visible = false composes nothing and takes no space in the parent.
    if (!visible) return
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = dimensionResource(R.dimen.padding_xsmall)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // titleModifier is applied before weight(1f). Callers can add to the address column, and
        // it still fills the width the box and icon leave.
        Column(modifier = titleModifier.weight(1f)) {
            Text(
                text = addressText,
                color = textColor,
                fontSize = fontSize,
                letterSpacing = letterSpacing,
                fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal,
                maxLines = maxLines,
                minLines = minLines,
                textAlign = textAlign,
                style = MaterialTheme.typography.body1,
            )
            // An empty details string drops the second line; this is how the collapsed sheet hides
            // contact names.
            if (details.isNotEmpty()) {
                Text(text = details, style = MaterialTheme.typography.caption, color = AppTheme.extraColors.gray06)
            }
        }
        // The box runs onClickOrderDetails through its onClickCall parameter. It is filled when
        // bold, so the highlighted point also gets the filled box.
        OrderDetailsBox(
            text = stringResource(RideR.string.order_details),
            onClickCall = onClickOrderDetails,
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_xsmall)),
            enabled = enabled,
            highlighted = bold,
            color = MaterialTheme.colors.primary,
        )
        // The call icon shares enabled with the box; while it is disabled, taps on it do nothing.
        Icon(
            modifier = Modifier
                .size(dimensionResource(R.dimen.icon_size_standard))
                .clickable(enabled = enabled, onClick = onClickCall),
            painter = painterResource(iconRes),
            contentDescription = null
        )
    }
}

/** A small outlined box with [text] that runs [onClickCall] when tapped; [highlighted] fills it. */
@Composable
@JvmName("OrderDetailsBox_533V2PY")
fun OrderDetailsBox(
    text: String,
    onClickCall: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    highlighted: Boolean,
    color: Color,
) {
    // clickable comes before padding, so the padded area is tappable too. An unhighlighted box has
    // a transparent background.
    Box(
        modifier = modifier
            .background(if (highlighted) color else Color.Transparent, RoundedCornerShape(dimensionResource(R.dimen.padding_small)))
            .clickable(enabled = enabled, onClick = onClickCall)
            .padding(dimensionResource(R.dimen.padding_xsmall))
    ) {
        // White text on a filled box; otherwise the text is drawn in color on a clear background.
        // Either way it is kept to one line.
        Text(
            text = text,
            color = if (highlighted) Color.White else color,
            maxLines = 1,
            style = MaterialTheme.typography.caption
        )
    }
}
