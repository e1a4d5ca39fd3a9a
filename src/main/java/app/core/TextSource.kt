/*
 * Represents text as either a string resource ID or a literal, and toString gives the ID digits or
 * the literal itself.
 */
package app.core

import androidx.annotation.StringRes

sealed class TextSource {
    data class ResourceText(@StringRes val resId: Int) : TextSource() {
        override fun toString(): String = resId.toString()
    }

    data class LiteralText(val string: String) : TextSource() {
        override fun toString(): String = string
    }
}
