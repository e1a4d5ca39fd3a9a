/*
 * Mutable days, hours and minutes, each defaulting to zero.
 */
package app.core

data class TimeModel(
    var days: Int = 0,
    var hours: Int = 0,
    var minutes: Int = 0
)
