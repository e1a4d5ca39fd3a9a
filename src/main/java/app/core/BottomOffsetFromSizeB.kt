/*
 * Maps a measured size to an offset that moves down by its full height, e.g. 300 tall gives (0,
 * 300).
 */
package app.core

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

object BottomOffsetFromSizeB : Lambda<IntOffset>(1), Function1<IntSize, IntOffset> {
    override fun invoke(size: IntSize): IntOffset {
        return IntOffset(0, size.height)
    }
}
