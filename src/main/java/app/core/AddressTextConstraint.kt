/*
 * Centres a composable vertically on the address reference and starts it the given margin after
 * the icon's end; CallAddressView uses it to place the origin or destination caption.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AddressTextConstraint(
    private val address: ConstrainedLayoutReference,
    private val icon: ConstrainedLayoutReference,
    private val margin: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(top = address.top, bottom = address.bottom)
        constrainAs.start.linkTo(icon.end, margin = margin)
    }
}
