/*
 * Pins a composable to the parent's end, vertically centred in the parent; it holds no state, so a
 * single object serves every use.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope

object ButtonConstraint : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(top = constrainAs.parent.top, bottom = constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
