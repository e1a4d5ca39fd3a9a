/*
 * Adapts selectDate to a callback type, bound to one shared selection state.
 */
package app.core

import androidx.compose.runtime.MutableState

internal class SelectDateAction(
    private val state: MutableState<DatePickerEntity?>,
) : (DatePickerEntity?) -> Unit {
    override fun invoke(item: DatePickerEntity?) {
        selectDate(state, item)
    }
}
