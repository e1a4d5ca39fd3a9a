package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Clears the entered amount and notifies the caller.
internal class ClearClickAction(
  private val state: MutableState<TextFieldValue>,
  private val clearCashClick: () -> Unit,
) : () -> Unit {
  override operator fun invoke() {
    // Bypasses onValueChange, so only clearCashClick tells the caller.
    state.value = TextFieldValue("")
    clearCashClick.invoke()
  }
}
