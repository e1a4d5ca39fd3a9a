/*
 * Computes the four intrinsic sizes for a layout policy that takes several groups of content, by
 * running that policy's normal measure once against wrapped children. The four functions differ
 * only in which intrinsic they ask the wrappers for, which axis the bound goes on, and which side
 * of the result they read. Width queries bound only the height and height queries bound only the
 * width, so the other axis is unbounded and both minimums are zero. The suppression at the top
 * lets the file refer to declarations that would otherwise be invisible here, such as the wrapper
 * and scope classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import androidx.compose.ui.layout.DefaultIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.IntrinsicMinMax
import androidx.compose.ui.layout.IntrinsicWidthHeight
import androidx.compose.ui.layout.IntrinsicsMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MultiContentMeasurePolicy
import androidx.compose.ui.unit.Constraints

/**
 * Intrinsic measurements for a [MultiContentMeasurePolicy]: every measurable is wrapped so
 * that measuring it reports its intrinsic size, then the policy is measured with the given
 * bound and the size of its result is the answer.
 */
internal object MultiContentIntrinsics {
    /**
     * Min intrinsic width for height h: the policy sees h only as a maximum height, with width
     * left unbounded.
     */
    fun minIntrinsicWidth(
        policy: MultiContentMeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        h: Int,
    ): Int {
        // Mapping list by list keeps each group at its own index, so the policy reads the same
        // group positions it would during real measuring.
        val wrappers = measurables.map { list ->
            list.map {
                // The cast gives the nested list the List<List<Measurable>> type that the policy's
                // measure expects.
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Width,
                ) as Measurable
            }
        }
        val constraint = Constraints(maxHeight = h)
        return with(policy) {
            // The policy's measure is an extension on a measure scope, so with(policy) plus this
            // scope, built from the caller's scope and layout direction, supplies both receivers.
            IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
                .measure(wrappers, constraint)
        }.width
    }

    /**
     * Same as the min-width case with the axes swapped: w becomes the maximum width and the
     * result's height is returned.
     */
    fun minIntrinsicHeight(
        policy: MultiContentMeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        w: Int,
    ): Int {
        val wrappers = measurables.map { list ->
            list.map {
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Min,
                    IntrinsicWidthHeight.Height
                ) as Measurable
            }
        }
        val constraint = Constraints(maxWidth = w)
        return with(policy) {
            IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
                .measure(wrappers, constraint)
        }.height
    }

    /**
     * Differs from minIntrinsicWidth only in asking each wrapper for its max intrinsic width.
     */
    fun maxIntrinsicWidth(
        policy: MultiContentMeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        h: Int,
    ): Int {
        val wrappers = measurables.map { list ->
            list.map {
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Width
                ) as Measurable
            }
        }
        val constraint = Constraints(maxHeight = h)
        return with(policy) {
            IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
                .measure(wrappers, constraint)
        }.width
    }

    /**
     * Differs from minIntrinsicHeight only in asking each wrapper for its max intrinsic height.
     */
    fun maxIntrinsicHeight(
        policy: MultiContentMeasurePolicy,
        intrinsicMeasureScope: IntrinsicMeasureScope,
        measurables: List<List<IntrinsicMeasurable>>,
        w: Int,
    ): Int {
        val wrappers = measurables.map { list ->
            list.map {
                DefaultIntrinsicMeasurable(
                    it,
                    IntrinsicMinMax.Max,
                    IntrinsicWidthHeight.Height
                ) as Measurable
            }
        }
        val constraint = Constraints(maxWidth = w)
        return with(policy) {
            IntrinsicsMeasureScope(intrinsicMeasureScope, intrinsicMeasureScope.layoutDirection)
                .measure(wrappers, constraint)
        }.height
    }
}
