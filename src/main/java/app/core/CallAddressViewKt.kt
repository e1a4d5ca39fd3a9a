/*
 * Renders one row of an in-call ride address in a ConstraintLayout: a step icon with a vertical
 * dash line, a caption saying origin or destination, the address text and a routing button. Each
 * child is placed by one of the constraint function objects in this package, and these objects
 * link the children to each other's refs. The icon centres on the caption, the caption centres on
 * the address text, and the address text fills the space between caption and button. The ride
 * address state picks the icon, the caption string and the side of the icon the dash line runs
 * along.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import cab.snapp.call.R
import cab.snapp.call.units.inCall.arch.RideAddressState
import cab.snapp.driver.common.R as CommonR

@Composable
fun CallAddressView(
    modifier: Modifier,
    address: String,
    useConstraintLayout: Boolean,
    rideAddressState: RideAddressState,
    onRoutingClick: () -> Unit
) {
    // Content is emitted only when useConstraintLayout is true; when it is false the composable
    // draws nothing.
    if (useConstraintLayout) {
        ConstraintLayout(modifier = modifier) {
            val marginStart = dimensionResource(id = CommonR.dimen.margin_small)
            val address1Margin = dimensionResource(id = CommonR.dimen.margin_standard)
            // Refs are created up front so a constraint can point at a sibling declared later, as
            // the caption does with currentAddressRef.
            val (icon, addressRef, currentAddressRef, buttonRef, dashLine) = createRefs()

            Image(
                painter = getDestinationIconPerAddressStep(rideAddressState),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(icon, IconConstraint(addressRef))
                    .size(dimensionResource(id = CommonR.dimen.icon_size_small))
            )

            DashLineVertical(
                modifier = Modifier.constrainAs(dashLine, DashLineConstraint(icon, rideAddressState)),
            )

            Text(
                text = if (rideAddressState == RideAddressState.ORIGIN) stringResource(id = R.string.in_call_origin)
                else stringResource(id = R.string.in_call_dest),
                modifier = Modifier.constrainAs(addressRef, AddressTextConstraint(currentAddressRef, icon, marginStart)),
                color = AppTheme.extraColors.gray06,
                style = MaterialTheme.typography.body2
            )

            // Width wraps up to the space between caption and button; a longer address wraps to
            // two lines and then ends in an ellipsis.
            Text(
                text = address,
                modifier = Modifier.constrainAs(
                    currentAddressRef, SubtitleConstraint(
                        addressRef,
                        buttonRef,
                        address1Margin,
                        marginStart
                    )
                ),
                color = AppTheme.extraColors.gray08,
                lineHeight = dimensionResource(
                    id = R.dimen.in_call_address_line_space
                ).value.getTextSp(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.body2,
            )

            // Pinned to the parent's end and vertically centred; clicks go straight to
            // onRoutingClick.
            BaseButton(
                onClick = onRoutingClick,
                modifier = Modifier
                    .wrapContentWidth()
                    .constrainAs(buttonRef, ButtonConstraint)
                    .padding(vertical = dimensionResource(id = CommonR.dimen.padding_small)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = AppTheme.extraColors.gray02,
                    contentColor = MaterialTheme.colors.primary
                ),
                content = { Text(text = stringResource(id = R.string.in_call_routing), color = AppTheme.extraColors.primary) }
            )
        }
    }
}

/**
 * Maps the state to a drawable: FIRST_DESTINATION and SECOND_DESTINATION get their own icons, and
 * ORIGIN or any other state falls back to the origin icon.
 */
@Composable
private fun getDestinationIconPerAddressStep(rideAddressState: RideAddressState): Painter =
    when (rideAddressState) {
        RideAddressState.FIRST_DESTINATION -> painterResource(id = CommonR.drawable.bg_destination1)
        RideAddressState.SECOND_DESTINATION -> painterResource(id = CommonR.drawable.bg_destination2)
        else -> painterResource(id = CommonR.drawable.bg_origin)
    }
