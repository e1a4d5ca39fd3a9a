/*
 * Maps an id to either the raw text or a Compose state that holds a masked segment of that text.
 */
package app.core

import androidx.compose.runtime.mutableStateOf

public class TextSupplier(private val text: String?, private val id: Int) : () -> Any? {
    // Ids 0-3 and 9 return a mutable state (0-3 hold masked segments of the text), the others the text itself.
    override fun invoke(): Any? {
        // Null or empty text makes every segment id yield an empty string.
        val validText = text?.isNotEmpty() ?: false
        return when (id) {
            0 -> mutableStateOf(
                if (validText && text!!.length >= 4) text.substring(
                    0,
                    4
                ) else ""
            )

            // Requires 8 characters but reads only indices 4-5: "1234567890123456" gives "56**".
            1 -> mutableStateOf(
                if (validText && text!!.length >= 8) text.substring(
                    4,
                    6
                ) + "**" else ""
            )

            // Never reveals characters 8-11.
            2 -> mutableStateOf(if (validText && text!!.length >= 12) "****" else "")
            3 -> mutableStateOf(
                if (validText && text!!.length >= 16) text.substring(
                    12,
                    16
                ) else ""
            )

            4 -> text
            5 -> text
            // Only ids 6 and 8 turn null into an empty string.
            6 -> text ?: ""
            7 -> text
            8 -> text ?: ""
            9 -> mutableStateOf(text ?: "")
            else -> text
        }
    }
}
