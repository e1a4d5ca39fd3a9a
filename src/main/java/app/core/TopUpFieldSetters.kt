package app.core

import androidx.compose.runtime.MutableState

// Writers of the top-up screen's remembered field states, used by its text-field callbacks.

fun TopUpScreenHolder.Companion.setTextBankMethod(state: MutableState<Any?>, text: String) {
    state.value = text
}

fun TopUpScreenHolder.Companion.setTextBalyCardMethod(state: MutableState<Any?>, text: String) {
    state.value = text
}

fun TopUpScreenHolder.Companion.setTextUssdMethod(state: MutableState<Any?>, text: String) {
    state.value = text
}

fun TopUpScreenHolder.Companion.setEnableSubmitButton(state: MutableState<Any?>, enabled: Boolean) {
    state.value = enabled
}
