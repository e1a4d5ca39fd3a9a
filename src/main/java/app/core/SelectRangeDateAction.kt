/*
 * Adapts selectRangeDate to a callback type, bound to one shared selection state.
 */
package app.core

import androidx.compose.runtime.MutableState

internal class SelectRangeDateAction(
    private val state: MutableState<DatePickerEntity?>,
) : (DatePickerEntity?) -> Unit {
    override fun invoke(item: DatePickerEntity?) {
        selectRangeDate(state, item)
    }
}
