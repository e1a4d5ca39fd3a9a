/*
 * Callable text-change handler that filters input and normalises it through convertToArabicNumber.
 * It stores the result in valueState and passes that stored value to onValueSet.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType

class DigitsOnlyValueSetter(
    val maxLength: Int,
    val allowEmpty: Boolean,
    val prefix: String,
    val keyboardType: KeyboardType,
    val onValueSet: (String) -> Unit,
    val valueState: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        // Text longer than maxLength is dropped, and so is all text while allowEmpty is true.
        if (maxLength >= text.length && !allowEmpty) {
            // input containing the prefix is ignored
            if (prefix.isEmpty() || !text.contains(prefix)) {
                var value = text
                if (keyboardType == KeyboardType.Number) {
                    // A Number keyboard keeps only digit characters, so "12a3" becomes "123".
                    value = value.filter { it.isDigit() }
                }
                valueState.value = convertToArabicNumber(value)
                onValueSet(valueState.value)
            }
        }
    }
}
