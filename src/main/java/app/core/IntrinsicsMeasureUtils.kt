/*
 * Computes min and max intrinsic widths and heights for a MeasurePolicy by running its normal
 * measure pass over wrapped children. Each compute function wraps every measurable in a
 * DefaultIntrinsicMeasurable tagged with the min or max mode and the dimension being asked for. It
 * then measures inside an IntrinsicsMeasureScope that keeps the caller's layout direction, and
 * reads one side of the result. The four functions without the compute prefix only pass their
 * arguments on to their compute counterparts.
 */
package app.core

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastMap

fun computeMaxIntrinsicHeight(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    // The wrappers make each child report its max intrinsic height in place of a real layout, so
    // the policy's own arithmetic over its children yields the intrinsic value.
    val wrappedMeasurables = measurables.fastMap { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Height) }
    // Only the width is bounded here. Constraints(maxWidth = extent) leaves minWidth at 0 and the
    // height unbounded, so with extent 200 the policy lays out within widths 0..200, and the
    // height it reports is returned.
    return with(policy) { IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.layoutDirection).measure(wrappedMeasurables, Constraints(maxWidth = extent)) }.height
}

fun computeMaxIntrinsicWidth(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    val wrappedMeasurables = measurables.fastMap { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Max, IntrinsicWidthHeight.Width) }
    // This mirrors the height case: extent caps the height, the width stays unbounded, and the
    // width of the measure result is the answer.
    return with(policy) { IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.layoutDirection).measure(wrappedMeasurables, Constraints(maxHeight = extent)) }.width
}

fun computeMinIntrinsicHeight(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    val wrappedMeasurables = measurables.fastMap { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Height) }
    // These are the same constraints as the max-height query; only the Min tag on the wrapped
    // children differs.
    return with(policy) { IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.layoutDirection).measure(wrappedMeasurables, Constraints(maxWidth = extent)) }.height
}

fun computeMinIntrinsicWidth(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    val wrappedMeasurables = measurables.fastMap { DefaultIntrinsicMeasurable(it, IntrinsicMinMax.Min, IntrinsicWidthHeight.Width) }
    // Same as the max-width query except that children are tagged Min.
    return with(policy) { IntrinsicsMeasureScope(intrinsicScope, intrinsicScope.layoutDirection).measure(wrappedMeasurables, Constraints(maxHeight = extent)) }.width
}

/**
 * Returns exactly what computeMaxIntrinsicHeight gives for the same arguments; the other three
 * public functions below delegate the same way.
 */
fun maxIntrinsicHeight(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    return computeMaxIntrinsicHeight(policy, intrinsicScope, measurables, extent)
}

fun maxIntrinsicWidth(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    return computeMaxIntrinsicWidth(policy, intrinsicScope, measurables, extent)
}

fun minIntrinsicHeight(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    return computeMinIntrinsicHeight(policy, intrinsicScope, measurables, extent)
}

fun minIntrinsicWidth(policy: MeasurePolicy, intrinsicScope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, extent: Int): Int {
    return computeMinIntrinsicWidth(policy, intrinsicScope, measurables, extent)
}
