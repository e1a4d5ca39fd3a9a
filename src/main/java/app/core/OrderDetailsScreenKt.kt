/*
 * Draws an order-details panel from an OrderDetailsUiState: a tappable strip on top, then a header
 * with a close icon, a scrolling list of stops each followed by an OrderItem card, and a
 * full-width close button. Data flows one way, from orderDetailsUiState.orders into per-stop
 * headings and then into OrderItem for each stop's orders and id. The single onClick callback is
 * shared by the top strip, CloseButton and the bottom button, so all three do the same thing. The
 * only remembered state is the scroll position and the close icon's interaction source.
 */
@file:JvmName("OrderDetailsScreenKt")

package app.core

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

/**
 * Splits the height by weight: the top strip and the panel share it 0.1 to 1, so on a 1100 px tall
 * screen the strip gets 100 px and the panel 1000 px. onClick defaults to a no-op, which leaves
 * all three close targets doing nothing.
 */
@Composable
public fun OrderDetailsScreen(
    orderDetailsUiState: OrderDetailsUiState,
    onClick: () -> Unit = {},
) {
    BalyTheme {
        Column(modifier = Modifier.fillMaxSize()) {
            // Empty area above the panel; tapping it invokes onClick.
            Spacer(modifier = Modifier
                .weight(0.1f)
                .fillMaxWidth()
                .clickable(onClick = onClick))

            // End alignment places children narrower than the panel, such as the stop list column,
            // against its end edge. The larger bottom padding separates the close button from the
            // screen edge.
            Column(
                horizontalAlignment = Alignment.End,
                modifier = Modifier
                    .background(MaterialTheme.colors.background)
                    .weight(1f)
                    .padding(
                        start = dimensionResource(id = R.dimen.padding_standard),
                        end = dimensionResource(id = R.dimen.padding_standard),
                        top = dimensionResource(id = R.dimen.padding_standard),
                        bottom = dimensionResource(id = R.dimen.padding_large),
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = cab.snapp.driver.orderdetails.R.string.order_details),
                        style = MaterialTheme.typography.h3.copy(color = AppTheme.extraColors.inverse)
                    )
                    // The weighted spacer takes all leftover row width, pushing the close icon to
                    // the far end past the title.
                    Spacer(modifier = Modifier.weight(1f))
                    CloseButton(onClick)
                }
                // Weight 1f gives this column only the height left after the header row and the
                // bottom button. The button therefore stays pinned at the bottom, and only the
                // stop list scrolls.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState())
                        .padding(
                            top = 0.dp,
                            start = 0.dp,
                            end = 0.dp,
                            bottom = dimensionResource(id = R.dimen.padding_xlarge),
                        )
                ) {
                    // Adds one heading and one card per stop, in list order. An empty list shows
                    // only the header and the close button.
                    orderDetailsUiState.orders
                        .forEach {
                            // stopIndex is passed as the format argument of the reach_point string
                            // unchanged, with no offset applied here.
                            Text(
                                text = stringResource(
                                    id = cab.snapp.driver.orderdetails.R.string.reach_point,
                                    it.stopIndex
                                ),
                                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.padding_standard)),
                                style = MaterialTheme.typography.body2.copy(color = AppTheme.extraColors.gray07)
                            )
                            OrderItem(orders = it.orders, id = it.id)
                        }
                }
                BaseButton(
                    onClick = onClick,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(id = R.string.close))
                }
            }
        }
    }
}

/**
 * Sample state with one stop at index 0 holding one order of quantity 2 and two toppings, used
 * only for the design preview.
 */
@Preview
@Composable
public fun PreviewOrderDetails() {
    OrderDetailsScreen(orderDetailsUiState = OrderDetailsUiState(
        orders = listOf(
            OrderDetailsUiState.StopOrders(
                orders = listOf(
                    OrderDetailsUiState.StopOrders.Order(
                        name = "Sample Order",
                        quantity = 2,
                        toppings = listOf("Topping 1", "Topping 2")
                    )
                ),
                stopIndex = 0,
            )
        )
    ))
}

@Composable
public fun CloseButton(onClick: () -> Unit) {
    Column {
        // Because clickable comes before padding, the padded area is part of the touch target. The
        // ripple is unbounded, so it is not clipped to the icon bounds.
        Icon(
            painter = painterResource(id = R.drawable.ic_close_black_24dp),
            contentDescription = "",
            tint = AppTheme.extraColors.inverse,
            modifier = Modifier
                .clickable(onClick = onClick,
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false))
                .padding(dimensionResource(id = R.dimen.padding_standard)),
        )
    }
}

/**
 * Card showing one stop's order id and its order lines. The id is shown once per card, not once
 * per order.
 */
@Composable
public fun OrderItem(orders: List<OrderDetailsUiState.StopOrders.Order>, id: String) {
    // Modifier order matters here. The top padding lies outside the background, leaving a gap
    // between cards. The background and border share the same rounded shape, so the outline
    // follows the fill. The last padding insets the content inside the border.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen.padding_xsmall))
            .background(
                color = AppTheme.extraColors.gray01,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_small)),
            )
            .border(width = dimensionResource(id = R.dimen.divider_height),
                brush = SolidColor(AppTheme.extraColors.gray02),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_small)))
            .padding(dimensionResource(id = R.dimen.padding_medium))
    ) {
        Text(
            stringResource(id = cab.snapp.driver.orderdetails.R.string.order_id),
            style = MaterialTheme.typography.body2.copy(color = AppTheme.extraColors.gray07)
        )
        // The id is followed by a hash sign, so an id of "123" displays as "123#".
        Text(
            text = "$id#",
            modifier = Modifier.padding(top = 2.dp),
            style = MaterialTheme.typography.h4.copy(AppTheme.extraColors.inverse),
        )
        // A 1 dp full-width line filled with gray03 serves as a divider between the id and the
        // order lines.
        Spacer(
            modifier = Modifier
                .height(1.dp)
                .fillMaxWidth()
                .background(AppTheme.extraColors.gray03)
                .padding(horizontal = 0.dp, vertical = 8.dp)
        )
        Text(
            stringResource(id = cab.snapp.driver.orderdetails.R.string.order_elements),
            style = MaterialTheme.typography.body2.copy(color = AppTheme.extraColors.gray07)
        )
        // Each order becomes a row with its quantity followed by x, so quantity 2 reads "2x",
        // beside a weighted column holding the name and toppings. An empty list leaves only the
        // section label.
        orders
            .forEach { order ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_xsmall))
                ) {
                    Text(
                        "${order.quantity}x",
                        style = MaterialTheme.typography.h4.copy(AppTheme.extraColors.inverse),
                    )
                    Column(modifier = Modifier.weight(1f)) {

                        Text(
                            text = order.name,
                            style = MaterialTheme.typography.h4.copy(AppTheme.extraColors.inverse),
                        )
                        // Each topping is prefixed with "+ ", so "Topping 1" shows as "+ Topping
                        // 1", with right text alignment. An order with no toppings shows just its
                        // name.
                        order.toppings.forEach { t ->
                            Text(
                                text = "+ $t",
                                style = MaterialTheme.typography.body2.copy(
                                    color = AppTheme.extraColors.inverse,
                                    textAlign = TextAlign.Right
                                ),
                            )
                        }
                    }
                }
            }
    }
}
