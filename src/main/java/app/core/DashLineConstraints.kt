/*
 * Groups two constrained layout references with a pair of optional horizontal anchors, so they
 * pass together as one immutable value.
 */
package app.core

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

data class DashLineConstraintsLayout(
    val constraint: ConstrainedLayoutReference,
    val horizontalConstraints: ConstrainedLayoutReference,
    val relatedVerticalConstrains: Pair<ConstraintLayoutBaseScope.HorizontalAnchor?, ConstraintLayoutBaseScope.HorizontalAnchor?>
)
