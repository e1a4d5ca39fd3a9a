/*
 * Constraint block for a Compose ConstraintLayout that aligns an element's top and bottom with a
 * given reference and pins its end to the parent's end.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LayoutAnchorBinder(val reference: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(reference.top)
        constrainAs.bottom.linkTo(reference.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }

}
