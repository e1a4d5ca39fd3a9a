/*
 * Holds either an integer status or a Throwable, and as a sealed type it can be matched
 * exhaustively.
 */
package app.core

sealed class Outcome {
    data class Status(val status: Int) : Outcome()
    data class Error(val t: Throwable) : Outcome()
}
