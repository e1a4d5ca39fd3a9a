/*
 * Handles text-field changes by dropping any input longer than maxLength, or any input containing
 * a non-empty prefix. It then strips non-digits when the keyboard is numeric and passes the text
 * through convertToArabicNumber. It stores the result in the shared MutableState and finally hands
 * it to onValueSet. Both type branches run the same steps.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.KeyboardType

class DigitsInputListener(
    private val maxLength: Int,
    private val prefix: String,
    private val keyboardType: KeyboardType,
    private val onValueSet: (value: String) -> Unit,
    private val value: MutableState<String>,
    private val type:Int
) : Function1<String, Unit> {
    override fun invoke(newValue: String) {
        when(type){
            0 -> {

                // Length is checked on the raw input before digit filtering, so with maxLength 3
                // the input "12a4" (length 4) is dropped even though filtering would leave "124".
                if (newValue.toString().length <= maxLength) {
                    if (prefix.isNotEmpty() && newValue.contains(prefix)) {
                        // Ignore the value entered if it already contains the prefix
                        return
                    }
                    var newValue = newValue

                    if (keyboardType == KeyboardType.Number) {
                        newValue = newValue.filter { it.isDigit() }
                    }
                    value.value = (convertToArabicNumber(newValue))

                    // Reports the stored, converted text rather than the raw input, so the
                    // callback and the state always agree.
                    onValueSet(this.value.value)
                }
            }
            else -> {

                if (newValue.toString().length <= maxLength) {
                    if (prefix.isNotEmpty() && newValue.contains(prefix)) {
                        // Ignore the value entered if it already contains the prefix
                        return
                    }
                    var newValue = newValue

                    if (keyboardType == KeyboardType.Number) {
                        newValue = newValue.filter { it.isDigit() }
                    }
                    value.value = (convertToArabicNumber(newValue))

                    onValueSet(this.value.value)
                }
            }
        }

    }
}
