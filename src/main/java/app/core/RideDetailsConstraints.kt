/*
 * Implements Function1 so an instance can serve as a ConstrainScope block, and invoke maps the
 * fixed caseIndex to edge links against the reference or the parent.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// One constraint block per ride details element, chosen by caseIndex and laid out relative to reference.
internal class RideDetailsConstraints(
    val reference: ConstrainedLayoutReference,
    val caseIndex: Int
) : Function1<ConstrainScope, Unit> {

    override fun invoke(constrainAs: ConstrainScope) {
        // Indices not listed below, such as 1, 8, 15 or 17, fall to the else branch.
        when (caseIndex) {
            0, 6, 13, 16 -> {
                constrainAs.centerVerticallyTo(reference)
                constrainAs.end.linkTo(constrainAs.parent.end)
            }

            // Links top and bottom to the reference and start to its end, so the element sits
            // beside it, vertically centred; indices 4 and 11 get the same result.
            2, 9 -> {
                constrainAs.bottom.linkTo(reference.bottom)
                constrainAs.start.linkTo(reference.end)
                constrainAs.top.linkTo(reference.top)
            }

            4, 11 -> {
                constrainAs.top.linkTo(reference.top)
                constrainAs.bottom.linkTo(reference.bottom)
                constrainAs.start.linkTo(reference.end)
            }

            5, 12 -> {
                constrainAs.top.linkTo(reference.bottom)
                constrainAs.start.linkTo(reference.start)
            }

            // Only the top is linked, so the horizontal position is left unconstrained.
            3, 7, 10, 14 -> {
                constrainAs.top.linkTo(reference.bottom)
            }

            else -> {
                constrainAs.start.linkTo(constrainAs.parent.start)
                constrainAs.top.linkTo(reference.bottom)
            }
        }
    }
}
