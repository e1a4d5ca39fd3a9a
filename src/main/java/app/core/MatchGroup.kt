/*
 * Pairs a string value with an integer range as immutable data.
 */
package app.core

data class MatchGroup(
    val value: String,
    val range: IntRange
)
