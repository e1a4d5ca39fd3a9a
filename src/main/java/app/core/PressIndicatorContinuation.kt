/*
 * Turns taps into character offsets: each tap position is mapped through the most recently stored
 * text layout to an offset passed to onPress, and taps made before any layout exists are ignored.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.TextLayoutResult

internal suspend fun PointerInputScope.pressIndicator(
    textLayoutState: MutableState<TextLayoutResult?>,
    onPress: (Int) -> Unit
) {
    detectTapGestures(onTap = { position ->
        textLayoutState.value?.let { layoutResult ->
            onPress(layoutResult.getOffsetForPosition(position))
        }
    })
}
