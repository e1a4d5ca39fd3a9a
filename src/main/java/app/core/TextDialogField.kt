/*
 * Dialog field state made of a hint, a selected value (id "-1" by default), the items, a
 * searchable flag and an optional selection callback.
 */
package app.core

data class TextDialogField(
        var hint: String? = "",
        var value: FormPairValue = FormPairValue("-1", ""),
        var items: List<FormPairValue> = emptyList(),
        var searchable: Boolean = false,
        var callbackOnItemSelected: (() -> Unit)? = null
) : InputFieldState()
