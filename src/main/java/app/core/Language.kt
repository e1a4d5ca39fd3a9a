/*
 * Wraps one language string; data class equality compares that value.
 */
package app.core

data class Language(
    val value: String,
)
