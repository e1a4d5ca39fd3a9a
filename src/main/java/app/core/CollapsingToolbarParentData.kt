package app.core

import androidx.compose.ui.Alignment

/** Told the collapsing toolbar's progress (0 collapsed .. 1 expanded) on every layout pass. */
fun interface ProgressListener {
    fun onProgressUpdate(value: Float)
}

/** Parent data of a collapsing toolbar child that may listen to the progress. */
interface ProgressListenerData {
    val progressListener: ProgressListener?
}

/** A child that moves from [whenCollapsed] to [whenExpanded] as the toolbar expands. */
class CollapsingAlignmentData(
    val whenCollapsed: Alignment,
    val whenExpanded: Alignment,
    override val progressListener: ProgressListener? = null,
) : ProgressListenerData

/** A child that scrolls with the toolbar at [ratio] of the toolbar's own movement (parallax). */
class ProportionalData(
    val ratio: Float,
    override val progressListener: ProgressListener? = null,
) : ProgressListenerData
