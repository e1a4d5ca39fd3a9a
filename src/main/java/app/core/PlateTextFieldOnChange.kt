package app.core

import androidx.compose.runtime.MutableState

/**
 * onValueChange of TextFieldView: an edit that keeps the text within maxLines lines replaces the
 * field's own copy and is passed on to onValueSet; an edit with more lines is dropped.
 */
class PlateTextFieldOnChange(
    private val maxLines: Int,
    private val onValueSet: (String) -> Unit,
    private val textState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        if (value.lines().size <= maxLines) {
            textState.value = value
            onValueSet(value)
        }
    }
}
