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
    val state = BottomSheetStateMapper.INSTANCE.getBottomSheetState(uiState)
    val margin = dimensionResource(R.dimen.margin_standard)
    Column(modifier = modifier.fillMaxWidth()) {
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
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { onChangeSizeBottomSheet(it.height) },
            shape = RoundedCornerShape(topStart = margin, topEnd = margin),
            elevation = dimensionResource(R.dimen.padding_small),
            color = MaterialTheme.colors.background,
        ) {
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

                if (!state.isBikerApp && state.showFareGroup && state.inRideFareTitle.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = dimensionResource(R.dimen.padding_small)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = state.inRideFareTitle, style = MaterialTheme.typography.h5, color = AppTheme.extraColors.inverse)
                            Text(
                                text = if (state.showInRideGrossPrice || state.isNetIncomeFail) state.inRideFareDescription else state.inRideNetPriceValue,
                                style = MaterialTheme.typography.caption,
                                color = AppTheme.extraColors.gray06
                            )
                        }
                        // A failed receipt can be fetched again.
                        if (state.isNetIncomeFail || state.refreshLoadingAnimation) {
                            Icon(
                                modifier = Modifier.clickable(enabled = !state.refreshLoadingAnimation, onClick = receiptRefreshClicks),
                                painter = painterResource(RideR.drawable.ic_refresh),
                                contentDescription = null
                            )
                        }
                    }
                }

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

                AnimatedVisibility(visible = state.showChipGroup && isSheetVisible) {
                    RideOptionBadgeGroupWidget(
                        modifier = Modifier.padding(vertical = margin),
                        waitingText = state.waitingText,
                        showTextInMainTrafficOrIsInPollutionTraffic = state.showTextInMainTrafficOrIsInPollutionTraffic,
                        rideOptionEntity = state.rideOptionEntity
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensionResource(R.dimen.padding_small)),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (state.showCallButton) {
                        SheetActionButton(
                            painterResource(R.drawable.ic_call),
                            state.passengerName,
                            isEnabled
                        ) { onCallButtonClick(uiState.passengerPhoneNumber.orEmpty()) }
                    }
                    if (state.isChatEnabled) {
                        SheetActionButton(
                            painterResource(RideR.drawable.ic_chat),
                            stringResource(RideR.string.ride_chat) + if (state.hasUnreadChatMessages) " •" else "",
                            isEnabled,
                            onChatClick
                        )
                    }
                    if (state.showSupportGroup) {
                        SheetActionButton(
                            painterResource(RideR.drawable.ic_support_icon),
                            stringResource(RideR.string.support),
                            isEnabled && !state.showSupportButtonLoading,
                            onSupportClicks
                        )
                    }
                    if (state.showOrderItemsButton) {
                        SheetActionButton(
                            null,
                            stringResource(RideR.string.bottom_sheet_order_details_title),
                            isEnabled
                        ) { onOrderDetailsClick(state.bikerOrdersUiState?.orderId.orEmpty()) }
                    }
                }

                BaseButton(
                    modifier = Modifier.padding(vertical = dimensionResource(R.dimen.padding_small)),
                    onClick = onPrimaryButtonClicks,
                    enabled = isEnabled && uiState.isInRideActionEnable && !uiState.showPrimaryButtonLoading,
                    fullWidth = true,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.padding_small)),
                    colors = AppTheme.components.button.primary(),
                ) {
                    ActionButtonContent(
                        isBiker = state.isBikerApp,
                        rideState = state.rideState,
                        stepIndex = state.bikerOrdersUiState?.currentTerminal ?: 1,
                        actionFlag = state.secondDestination != null
                    )()
                }
                // A boarded passenger's ride can be ended from the panel.
                if (state.rideState == RideState.BOARDED && !state.isBikerApp) {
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
            icon?.let {
                Icon(modifier = Modifier.size(dimensionResource(R.dimen.icon_size_standard)), painter = it, contentDescription = null)
            }
            Text(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_xsmall)),
                text = label,
                maxLines = 1,
                style = MaterialTheme.typography.caption
            )
        }
    }
}
