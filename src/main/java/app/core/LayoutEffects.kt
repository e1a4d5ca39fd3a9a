package app.core

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Kotlin form of LayoutEffects.java (left out of the build): the receiver of a collapsing toolbar's
 * content, whose callers (CollapsingAppbar) chain these as Modifier extensions.
 */
interface LayoutEffects {
    /** Scrolls the child at [ratio] of the toolbar's movement. */
    fun Modifier.parallax(ratio: Float = 0.2f): Modifier

    /** Keeps the child where it is while the toolbar collapses. */
    fun Modifier.pin(): Modifier

    /** Moves the child from [whenCollapsed] to [whenExpanded] as the toolbar expands. */
    fun Modifier.road(whenCollapsed: Alignment, whenExpanded: Alignment): Modifier

    /** Tells [listener] the collapse progress on every layout pass. */
    fun Modifier.progress(listener: ProgressListener): Modifier
}
