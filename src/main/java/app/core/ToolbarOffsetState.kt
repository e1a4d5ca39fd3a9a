/*
 * Keeps a toolbar's vertical offset in Compose snapshot state, so composables reading offsetY
 * recompose when offsetYState changes.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class ToolbarOffsetState(
    val toolbarState: CollapsingToolbarState,
    offsetY: Int = 0
) {
    internal val offsetYState: MutableState<Int> = mutableStateOf(offsetY)

    val offsetY: Int
        get() = offsetYState.value
}
