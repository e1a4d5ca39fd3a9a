/*
 * Adapts setStartDay to a callback type, bound to one shared start-day state.
 */
package app.core

import androidx.compose.runtime.MutableState

internal class SelectStartDayAction(
    private val state: MutableState<DatePickerEntity?>,
) : (DatePickerEntity?) -> Unit {
    override fun invoke(item: DatePickerEntity?) {
        setStartDay(state, item)
    }
}
