/*
 * Button entry among input field states; its click callback receives the full field list.
 */
package app.core

data class ButtonField(var text: String? = "", var click: (list: ArrayList<InputFieldState>) -> Unit = {}) : InputFieldState()
