/*
 * Holds one header name and its value, compared by both fields.
 */
package app.core

data class PollingHeader(val key: String, val value: String)
