/*
 * Layout callback that writes the measured pixel height plus 200 into shared state, so a height of
 * 500 is stored as 700.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.jvm.internal.Lambda

class SheetHeightUpdater(
    val sheetHeight: MutableState<Int>,
) : Lambda<Unit>(1), Function1<LayoutCoordinates, Unit> {
    override fun invoke(coordinates: LayoutCoordinates) {
        sheetHeight.value = coordinates.size.height + 200
    }
}
