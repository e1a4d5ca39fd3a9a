/*
 * Builds the in-ride bottom sheet's content as one Compose column. It stacks a handle that toggles
 * expansion, then a section picked by state.isBikerApp (an order header with payment lines, or a
 * fare summary), the address list, ride option badges, support actions and a call/chat row. The
 * composable keeps no state of its own: everything shown comes from InRideBottomSheetState, the
 * nullable BikerOrdersUiState and the flags passed in, and every user action goes back out through
 * the callbacks. isExpanded drives several sections at once, so ride options need it true while
 * the call/chat row needs it false.
 */
package app.core

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.ride.R as RideR

/**
 * The caller owns expansion: the panel never changes isExpanded itself and only requests the
 * opposite value through onExpandedChange. The caller must pass the new value back in before the
 * sheet changes.
 */
@Composable
fun InRideInfoPanel(
    isExpanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    state: InRideBottomSheetState,
    riderDropOffState: MutableState<Boolean>,
    bikerOrdersUiState: BikerOrdersUiState?,
    onViewOrderClick: () -> Unit,
    onPickupClick: (String?) -> Unit,
    onDropOffClick: (String?) -> Unit,
    onSupportClick: () -> Unit,
    isHidePaymentText: Boolean,
    isPaymentSuccess: Boolean,
    showPooledButtonLoading: Boolean,
    openFareWithNarTab: () -> Unit,
    modifier: Modifier,
    onCallClick: () -> Unit,
    onChatClick: () -> Unit,
    onOrderItemsClick: (String?) -> Unit
) {
    // animateContentSize animates the column's height as the AnimatedVisibility sections below
    // enter and leave, so the sheet grows and shrinks smoothly instead of jumping.
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard))
            .padding(top = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small))
            .animateContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        // The toggle always requests the negation of the current value, so a collapsed sheet
        // (false) asks for true and an expanded one asks for false.
        BottomSheetHandle(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            isExpanded = isExpanded,
            onToggle = { onExpandedChange(!isExpanded) }
        )

        // Biker-specific section (offer header + payment status + order details label)
        AnimatedVisibility(visible = state.isBikerApp) {
            // When bikerOrdersUiState is null the id falls back to an empty string, so the offer
            // title still renders with a blank code instead of failing.
            val offerCode = bikerOrdersUiState?.orderId.orEmpty()
            val orderTitle = stringResource(id = RideR.string.offer_id, offerCode)

            Column(
                modifier = Modifier.padding(vertical = dimensionResource(cab.snapp.driver.common.R.dimen.padding_small)),
                verticalArrangement = Arrangement.Top
            ) {
                Text(
                    text = orderTitle,
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6.copy(
                        fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.text_size_large))
                    ),
                    textAlign = TextAlign.Start
                )

                // The payment line's text is derived from the three payment flags together with
                // the order state, and is recomputed on each recomposition.
                val paymentLabel = getPaymentStatusText(
                    isHidePaymentText,
                    isPaymentSuccess,
                    showPooledButtonLoading,
                    bikerOrdersUiState
                )

                // A successful payment uses the theme's h5 style and any other case uses h4, so
                // the two outcomes differ in text size.
                val paymentTextStyle = if (isPaymentSuccess) {
                    MaterialTheme.typography.h5
                } else {
                    MaterialTheme.typography.h4
                }

                Text(
                    text = paymentLabel,
                    style = paymentTextStyle,
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start
                )

                Divider(
                    color = colorResource(id = cab.snapp.driver.common.R.color.gray03),
                    modifier = Modifier.padding(vertical = dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall))
                )

                SpacerWidth(dimensionResource(cab.snapp.driver.common.R.dimen.padding_small))

                // The order amount goes through formatInteger before it fills the string resource.
                // With a null order state the placeholder receives an empty string.
                val willAddedLabel = stringResource(
                    id = RideR.string.will_added_balance,
                    bikerOrdersUiState?.let { formatInteger(it.orderAmount) } ?: ""
                )
                Text(
                    text = willAddedLabel,
                    style = MaterialTheme.typography.subtitle1,
                    color = MaterialTheme.colors.onBackground,
                    textAlign = TextAlign.Start
                )

                Text(
                    text = stringResource(id = RideR.string.bottom_sheet_order_details_title),
                    color = MaterialTheme.colors.onBackground,
                    style = MaterialTheme.typography.h6.copy(
                        fontSize = getTextSp(dimensionResource(cab.snapp.driver.common.R.dimen.default_text_size))
                    ),
                    textAlign = TextAlign.Start
                )

                SpacerWidth(dimensionResource(cab.snapp.driver.common.R.dimen.padding_xsmall))
            }
        }

        // Non-biker fare section
        AnimatedVisibility(visible = !state.isBikerApp && state.showFareGroup && state.inRideFareTitle.isNotEmpty()) {
            // All three conditions must hold, so an empty inRideFareTitle hides the fare section
            // even when showFareGroup is true. A biker app never shows it.
            TitledInfoSection(
                refreshLoadingAnimation = state.refreshLoadingAnimation,
                onFareExpandedClick = openFareWithNarTab,
                inRideFareTitle = state.inRideFareTitle,
                inRideFareDescription = state.inRideFareDescription,
                showInRideGrossPrice = state.showInRideGrossPrice,
                expanded = isExpanded,
                isNetIncomeFail = state.isNetIncomeFail,
                inRideNetPriceValue = state.inRideNetPriceValue
            )
        }

        // Addresses
        RideAddressesColumn(
            bikerOrdersUiState = bikerOrdersUiState,
            modifier = Modifier.weight(weight = 1f, fill = false),
            expanded = isExpanded,
            riderDropOff = riderDropOffState.value,
            rideState = state.rideState,
            onViewOrderClick = onViewOrderClick,
            onPickupClick = onPickupClick,
            onDropOffClick = onDropOffClick
        )

        // Ride options
        val shouldShowRideOptions = state.showChipGroup && isExpanded
        // Ride options need both the chip-group flag and an expanded sheet. The slide lambdas
        // return the full height, so the row enters from below by its own height and leaves the
        // same way in a 100 ms tween.
        AnimatedVisibility(
            visible = shouldShowRideOptions,
            enter = slideInVertically { it },
            exit = slideOutVertically(tween(100)) { it }
        ) {
            // The badge group only renders values already prepared in the sheet state: the waiting
            // text, the traffic text flag and the ride option entity.
            RideOptionBadgeGroupWidget(
                modifier = Modifier.padding(
                    vertical = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard),
                    horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.margin_small)
                ),
                waitingText = state.waitingText,
                showTextInMainTrafficOrIsInPollutionTraffic = state.showTextInMainTrafficOrIsInPollutionTraffic,
                rideOptionEntity = state.rideOptionEntity
            )
        }

        // Support and call/chat actions
        AnimatedActionColumn(
            expanded = isExpanded,
            showSupportButtonLoading = state.showSupportButtonLoading,
            showSupportGroup = state.showSupportGroup,
            supportStateAsOnGoing = state.supportStateAsOnGoing,
            isBikerApp = state.isBikerApp,
            onSupportClick = onSupportClick
        )

        // The flag is inverted, so showCallChatHolder being true hides this row. The row also
        // needs a collapsed sheet, which means it appears and disappears opposite to the ride
        // options when the sheet is toggled.
        val shouldShowCallChat = !state.showCallChatHolder && !isExpanded
        AnimatedVisibility(
            visible = shouldShowCallChat,
            enter = slideInVertically { it },
            exit = slideOutVertically(tween(100)) { it }
        ) {
            Divider(
                color = AppTheme.extraColors.gray03
            )

            // This is the one place that receives the caller's modifier, with bottom padding
            // added. Its order data comes from state.bikerOrdersUiState rather than from the
            // bikerOrdersUiState parameter used in the header above.
            ReachPointRow(
                modifier = modifier.padding(bottom = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard)),
                showCallButton = state.showCallButton,
                showOrderItemsButton = state.showOrderItemsButton,
                showChatButton = state.isChatEnabled,
                showUnreadMessageBadge = state.hasUnreadChatMessages,
                missedCallsBadgeCount = state.missedCallCount,
                onCallClick = onCallClick,
                onChatClick = onChatClick,
                onOrderItemsClick = onOrderItemsClick,
                isBikerApp = state.isBikerApp,
                bikerOrdersUiState = state.bikerOrdersUiState
            )
        }
    }
}
