/*
 * Places the address text between the caption's end and the button's start, spanning the parent's
 * height inside the small margin.
 */
package app.core

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class SubtitleConstraint(
    private val label: ConstrainedLayoutReference,
    private val button: ConstrainedLayoutReference,
    private val standardMargin: Dp,
    private val smallMargin: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Bias 0 keeps the text against the caption when it is narrower than the gap.
        constrainAs.linkTo(
            start = label.end, end = button.start,
            startMargin = standardMargin, endMargin = standardMargin,
            bias = 0f
        )
        constrainAs.linkTo(
            top = constrainAs.parent.top, bottom = constrainAs.parent.bottom,
            topMargin = smallMargin, bottomMargin = smallMargin
        )
        // Wraps its content but never exceeds the caption-to-button gap.
        constrainAs.width = Dimension.preferredWrapContent
    }
}
