/*
 * Represents UI text as a string resource, a resource combined with a dynamic value, or literal
 * text.
 */
package app.core

import androidx.annotation.StringRes

sealed class UiText {
    data class Combine(
        @StringRes val resourceId: Int,
        val dynamicValue: String
    ) : UiText()

    data class Id(@StringRes val value: Int) : UiText()
    data class Text(val value: String) : UiText()
}
