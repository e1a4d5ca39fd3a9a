/*
 * Places a composable at the parent's start, vertically centred on the label reference, which in
 * CallAddressView is the caption.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class IconConstraint(
    private val label: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(top = label.top, bottom = label.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
