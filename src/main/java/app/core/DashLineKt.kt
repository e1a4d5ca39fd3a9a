/*
 * Places a DashLineVertical behind its siblings (zIndex -1) in a ConstraintLayout. It is centred
 * horizontally on one reference and stretched between two optional vertical anchors, which fall
 * back to the parent's top and bottom.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atLeast
import app.galdeto.compose_uikit.R

@Composable
fun ConstraintLayoutScope.DashLineComponent(dashline: DashLineConstraintsLayout) {
    // Resolved in the composable scope, since the constrainAs block is not composable
    val minHeight = dimensionResource(id = R.dimen.margin_medium)
    DashLineVertical(
        modifier = Modifier
            .zIndex(-1f)
            .constrainAs(
                ref = dashline.constraint
            ) {
                centerHorizontallyTo(dashline.horizontalConstraints)
                linkTo(
                    top = dashline.relatedVerticalConstrains.first ?: parent.top,
                    bottom = dashline.relatedVerticalConstrains.second ?: parent.bottom
                )
                // Spans the gap between the anchors, but never drops below the medium margin even
                // when the anchors sit closer together.
                height = Dimension.fillToConstraints.atLeast(minHeight)
            }
    )
}
