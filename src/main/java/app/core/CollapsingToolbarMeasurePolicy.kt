package app.core

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

/**
 * A custom [MeasurePolicy] for handling collapsing toolbar layout.
 *
 * This class measures and positions child components within a collapsing toolbar layout.
 * It handles the dynamic height adjustment based on the state of the collapsing toolbar.
 *
 * @property collapsingToolbarState The state object that tracks the collapse progress and height of the
 * toolbar.
 */
class CollapsingToolbarMeasurePolicy(
    private val collapsingToolbarState: CollapsingToolbarState,
) : MeasurePolicy {

    /**
     * Measures and lays out the child composables within the collapsing toolbar.
     * Positions each child based on its measured size and calculates the overall size of the toolbar.
     *
     * @param measurables The list of child composables to measure and position.
     * @param constraints The size constraints for the layout.
     * @return The measured layout size and positioning information.
     */
    @Suppress("LongMethod")
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Minimum sizes are zeroed and height is unbounded, so each child reports its natural
        // height. Width is still capped by the parent.
        val placeables = measurables.map { measurable ->
            measurable.measure(
                constraints.copy(
                    minWidth = 0,
                    minHeight = 0,
                    maxHeight = Constraints.Infinity
                )
            )
        }
        val parentDatas = measurables.map { measurable -> measurable.parentData }

        // The shortest child sets the collapsed height and the tallest sets the expanded height,
        // both clamped to the parent's range. With no children, both are 0.
        val minHeight = placeables.minByOrNull { it.height }?.height
            ?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: 0
        val maxHeight = placeables.maxByOrNull { it.height }?.height
            ?.coerceIn(constraints.minHeight, constraints.maxHeight) ?: 0
        val width = placeables.maxByOrNull { it.width }?.width
            ?.coerceIn(constraints.minWidth, constraints.maxWidth) ?: 0

        // Both bounds are stored before height is read, so the height reflects this pass's
        // measurements.
        collapsingToolbarState.minHeight = minHeight
        collapsingToolbarState.maxHeight = maxHeight
        val height = collapsingToolbarState.height

        return layout(width, height) {
            val progress = collapsingToolbarState.progress

            // parentDatas and placeables come from the same list, so one index matches them.
            placeables.forEachIndexed { index, placeable ->
                val parentData = parentDatas[index]

                if (parentData is ProgressListenerData) {
                    parentData.progressListener?.onProgressUpdate(progress)
                }

                // Progress 0 places a child at its collapsed alignment and 1 at its expanded one.
                // For example, collapsed x 0, expanded x 100 and progress 0.25 gives x 25. A
                // proportional child moves up by (1 - progress) * (maxHeight - minHeight) * ratio:
                // with 200, 80, ratio 0.5 and progress 0, that is 60px.
                when (parentData) {
                    is CollapsingAlignmentData -> {
                        val alignBefore =
                            parentData.whenCollapsed.align(
                                IntSize(placeable.width, placeable.height),
                                IntSize(width, height),
                                layoutDirection
                            )
                        val alignAfter =
                            parentData.whenExpanded.align(
                                IntSize(placeable.width, placeable.height),
                                IntSize(width, height),
                                layoutDirection
                            )

                        val offset =
                            IntOffset(alignAfter.x - alignBefore.x, alignAfter.y - alignBefore.y)
                        val distance = offset * progress
                        val position = IntOffset(alignBefore.x + distance.x, alignBefore.y + distance.y)

                        placeable.place(position.x, position.y)
                    }

                    is ProportionalData ->
                        placeable.placeRelative(
                            0,
                            -((1 - progress) * (maxHeight - minHeight)
                                    * parentData.ratio).roundToInt()
                        )

                    else -> placeable.placeRelative(0, 0)
                }
            }
        }
    }

}
