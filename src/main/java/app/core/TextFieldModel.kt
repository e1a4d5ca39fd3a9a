package app.core

/**
 * A free-text form field (sign-up and petrol forms). [submitValue] is what the sign-up form sends
 * under [id]; [value] is the text the petrol form shows and submits. [regex] must match the whole
 * text unless the field is optional and empty; [maxInputCharacter] caps the typed length (0 = no
 * cap); [inputType] is an android.text.InputType value.
 */
class TextFieldModel : InputFieldState() {
    var hint: String? = ""
    var value: String = ""
    var submitValue: String = ""
    var regex: String = ""
    var maxInputCharacter: Int = 0
    var inputType: Int = android.text.InputType.TYPE_CLASS_TEXT
    /** Called with the typed text, so the model keeps what the user entered. */
    var callbackOnTextChange: ((String) -> Unit)? = null
    var required: Boolean
        get() = require
        set(value) { require = value }
}
