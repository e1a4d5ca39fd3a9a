/*
 * Holds editable state for one text input: its hint, validation pattern, current and submitted
 * values, keyboard type, length limit and change callback.
 */
package app.core

import android.text.InputType

/**
 * The default regex rejects an empty value and a value made only of whitespace.
 */
data class TextField(
    var hint : String? = "",
    var regex : String = "^(?!\\s*$).+",
    var value : String = "",
    var submitValue : String = "",
    var callbackOnTextChange : (() -> Unit)? = null,
    var inputType: Int = InputType.TYPE_CLASS_TEXT,
    var maxInputCharacter: Int = 100,
    var ime :Int ? = null

) : InputFieldState()
