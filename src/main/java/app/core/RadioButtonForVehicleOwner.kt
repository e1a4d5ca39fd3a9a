/*
 * Holds the state of a radio option with two text inputs, each with its own hint, validation
 * pattern, value, error text, Android input type and id.
 */
package app.core

import android.text.InputType

/**
 * Both default patterns reject empty or whitespace-only text, so "   " fails while " a" passes; a
 * new option starts checked.
 */
data class RadioButtonForVehicleOwner(
    var title: String? = "",
    var checked: Boolean = true,
    var input1Hint: String? = "",
    var input2Hint: String? = "",
    var input1Regex: String = "^(?!\\s*$).+",
    var input2Regex: String = "^(?!\\s*$).+",
    var input1Value: String = "",
    var input2Value: String = "",
    var input1Error: String? = "",
    var input2Error: String? = "",
    var input1Type: Int = InputType.TYPE_CLASS_TEXT,
    var input2Type: Int = InputType.TYPE_CLASS_TEXT,
    var input1Id: String = "",
    var input2Id: String = "",

) : InputFieldState()
