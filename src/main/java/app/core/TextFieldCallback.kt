/*
 * Handles text field callbacks by mode: mode 0 shrinks a text style until its layout fits. Other
 * modes pass typed text and a submit-enabled flag to TopUpScreenHolder, and every mode other than
 * 2 does so only after a digit check.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

class TextFieldCallback(
    private val targetState: MutableState<Any?>,
    private val enabledState: MutableState<Any?>,
    private val mode: Int
) : Function1<Any, Any> {
    override fun invoke(result: Any): Any {
        when (mode) {
            0 -> {
                // Shrink the font step by step until the text fits, then mark it ready
                with(result as TextLayoutResult) {
                    // Each overflowing result cuts the font by 10%, e.g. 20sp to 18sp to 16.2sp; a
                    // result that fits sets enabledState true.
                    if (didOverflowHeight) targetState.value =
                        (targetState.value as TextStyle).copy(fontSize = (targetState.value as TextStyle).fontSize * 0.9)
                    else enabledState.value = true
                }
            }
            1 -> {
                val numLength = (result as String).count {
                    it.isDigit()
                }
                // Input with more than 7 digits or a leading 0 is ignored and leaves both states
                // unchanged: "1234567" is accepted, "12345678" and "0123" are not; an empty string
                // passes but disables submit.
                if (numLength <= 7 && !result.startsWith("0")) {
                    TopUpScreenHolder.setTextBankMethod(targetState, result)
                    TopUpScreenHolder.setEnableSubmitButton(enabledState, result.isNotEmpty())
                }
            }
            2 -> {
                TopUpScreenHolder.setTextBalyCardMethod(targetState, result as String)
                TopUpScreenHolder.setEnableSubmitButton(enabledState, result.isNotEmpty())
            }
            else -> {
                val numLength = (result as String).count {
                    it.isDigit()
                }
                if (numLength <= 7 && !result.startsWith("0")) {
                    TopUpScreenHolder.setTextUssdMethod(targetState, result)
                    TopUpScreenHolder.setEnableSubmitButton(enabledState, result.isNotEmpty())
                }
            }
        }
        return Unit
    }
}
