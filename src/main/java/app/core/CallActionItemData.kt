/*
 * Holds a call action's label, icon painter and click callback.
 */
package app.core

import androidx.compose.ui.graphics.painter.Painter

data class CallActionItemData (
    var text : String,
    var painter: Painter,
    val onItemClick : (() -> Unit)
)
