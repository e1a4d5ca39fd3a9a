/*
 * Constrains the vertical dash line of an address row: it is centred horizontally on the icon and
 * stretched along one side of it, chosen by the ride address state.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import cab.snapp.call.units.inCall.arch.RideAddressState

class DashLineConstraint(
    private val icon: ConstrainedLayoutReference,
    private val rideAddressState: RideAddressState
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(icon)
        // Below the icon for the origin, above it for destinations
        constrainAs.linkTo(
            top = if (rideAddressState == RideAddressState.ORIGIN) icon.bottom else constrainAs.parent.top,
            bottom = if (rideAddressState == RideAddressState.ORIGIN) constrainAs.parent.bottom else icon.top
        )
        // Height fills the gap between the two anchors, so for ORIGIN it runs from the icon's
        // bottom to the parent's bottom.
        constrainAs.height = Dimension.fillToConstraints
    }
}
