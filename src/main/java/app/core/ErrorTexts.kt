/*
 * Holds the two texts an error view shows: a default error message and a retry label.
 */
package app.core

data class ErrorTexts(val defaultErrorMessage: String, val retry: String)
