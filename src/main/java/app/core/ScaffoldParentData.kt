/*
 * A mutable holder for an optional Alignment, with a toString that prints the alignment.
 */
package app.core

import androidx.compose.ui.Alignment

internal data class ScaffoldParentData internal constructor(
    var alignment: Alignment? = null
) {
    override fun toString(): String {
        return "ScaffoldParentData(alignment=" + this@ScaffoldParentData.alignment + ')'
    }
}
