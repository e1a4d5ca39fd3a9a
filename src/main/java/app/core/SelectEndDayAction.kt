/*
 * Adapts setEndDay to a callback type, bound to one shared end-day state.
 */
package app.core

import androidx.compose.runtime.MutableState

internal class SelectEndDayAction(
    private val state: MutableState<DatePickerEntity?>,
) : (DatePickerEntity?) -> Unit {
    override fun invoke(item: DatePickerEntity?) {
        setEndDay(state, item)
    }
}
