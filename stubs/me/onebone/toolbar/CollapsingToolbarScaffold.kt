// Plain stand-in for me.onebone:toolbar-compose's CollapsingToolbarScaffold (not served by a registry),
// under the name its callers import (app.core), written from those callers on the project's own
// toolbar classes: CollapsingToolbarState, ToolbarOffsetState, CollapsingToolbarMeasurePolicy and the
// nested scroll connections.
package app.core

import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.platform.LocalLayoutDirection
import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.ScrollStrategy

@Composable
fun CollapsingToolbarScaffold(
    modifier: Modifier,
    state: CollapsingToolbarScaffoldState,
    scrollStrategy: ScrollStrategy,
    enabled: Boolean = true,
    toolbarModifier: Modifier = Modifier,
    toolbar: @Composable LayoutEffects.() -> Unit,
    body: @Composable CollapsingToolbarContentScope.() -> Unit
) {
    val flingBehavior = ScrollableDefaults.flingBehavior()
    val toolbarState = state.toolbarState
    val connection = remember(scrollStrategy, state, flingBehavior) {
        when (scrollStrategy) {
            ScrollStrategy.EnterAlways -> ToolbarNestedScrollConnection2(state.offsetYState, toolbarState, flingBehavior)
            ScrollStrategy.EnterAlwaysCollapsed ->
                EnterAlwaysCollapsedNestedScrollConnection(state.offsetYState, toolbarState, flingBehavior)
            ScrollStrategy.ExitUntilCollapsed -> ToolbarNestedScrollConnection(toolbarState, flingBehavior)
        }
    }
    val layoutDirection = LocalLayoutDirection.current
    Layout(
        content = {
            Layout(
                content = { ToolbarScope.toolbar() },
                modifier = toolbarModifier,
                measurePolicy = remember(toolbarState) { CollapsingToolbarMeasurePolicy(toolbarState) }
            )
            BodyScope.body()
        },
        modifier = if (enabled) modifier.nestedScroll(connection) else modifier
    ) { measurables, constraints ->
        val loose = constraints.copy(minWidth = 0, minHeight = 0)
        val toolbarPlaceable = measurables[0].measure(loose)
        val offsetY = state.offsetY
        // The body fills what the toolbar leaves below it.
        val bodyHeight = if (constraints.hasBoundedHeight) {
            (constraints.maxHeight - toolbarPlaceable.height - offsetY).coerceAtLeast(0)
        } else {
            Constraints.Infinity
        }
        // Under every scroll strategy, the body is measured into the height left under the
        // toolbar's current bottom. For example, a maxHeight of 800, a toolbar of 200 and an
        // offsetY of -50 give 650. The library measures it differently: EnterAlways and
        // EnterAlwaysCollapsed get the full maxHeight, and ExitUntilCollapsed gets maxHeight less
        // the toolbar's collapsed height. Under the library, a body can therefore reach past the
        // bottom edge until scrolled.
        val bodyPlaceables = measurables.drop(1).map {
            it.measure(loose.copy(maxHeight = bodyHeight)) to (it.parentData as? ScaffoldParentData)?.alignment
        }
        val width = maxOf(toolbarPlaceable.width, bodyPlaceables.maxOfOrNull { it.first.width } ?: 0)
            .coerceIn(constraints.minWidth, constraints.maxWidth)
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight
        else toolbarPlaceable.height + (bodyPlaceables.maxOfOrNull { it.first.height } ?: 0)
        layout(width, height) {
            val bodyTop = toolbarPlaceable.height + offsetY
            bodyPlaceables.forEach { (placeable, alignment) ->
                val position = (alignment ?: Alignment.TopStart).align(
                    IntSize(placeable.width, placeable.height),
                    IntSize(width, (height - bodyTop).coerceAtLeast(0)),
                    layoutDirection
                )
                placeable.place(position.x, bodyTop + position.y)
            }
            toolbarPlaceable.place(0, offsetY)
        }
    }
}

/** The toolbar content's modifiers: parent data read by CollapsingToolbarMeasurePolicy. */
private object ToolbarScope : LayoutEffects {
    override fun Modifier.parallax(ratio: Float): Modifier =
        then(ToolbarParentData { ProportionalData(ratio, (it as? ProgressListenerData)?.progressListener) })

    override fun Modifier.pin(): Modifier =
        then(ToolbarParentData { PinData((it as? ProgressListenerData)?.progressListener) })

    override fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier =
        then(ToolbarParentData {
            CollapsingAlignmentData(whenCollapsed, whenExpanded, (it as? ProgressListenerData)?.progressListener)
        })

    override fun Modifier.progress(listener: ProgressListener): Modifier =
        then(ToolbarParentData { old ->
            when (old) {
                is CollapsingAlignmentData -> CollapsingAlignmentData(old.whenCollapsed, old.whenExpanded, listener)
                is ProportionalData -> ProportionalData(old.ratio, listener)
                else -> PinData(listener)
            }
        })
}

/** A pinned toolbar child: placed at the top, optionally told the progress. */
private class PinData(override val progressListener: ProgressListener?) : ProgressListenerData

private class ToolbarParentData(private val make: (Any?) -> Any) : ParentDataModifier {
    override fun Density.modifyParentData(parentData: Any?): Any = make(parentData)
}

/** The body's scope: [align] places a body child inside the space under the toolbar. */
private object BodyScope : CollapsingToolbarContentScope {
    override fun align(modifier: Modifier, alignment: Alignment): Modifier =
        modifier.then(ToolbarParentData { ScaffoldParentData(alignment) })
}

/** Shadow under the toolbar that grows (up to DefaultCollapsingAppbarElevation) as it collapses. */
fun Modifier.collapsingToolbarShadow(scaffoldState: CollapsingToolbarScaffoldState): Modifier =
    shadow(DefaultCollapsingAppbarElevation * (1f - scaffoldState.toolbarState.progress))
