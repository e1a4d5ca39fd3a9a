package app.core

import app.core.vA1

/**
 * As a data class, equality and hashing depend only on location.
 */
data class EnableDesiredRequest(@vA1("location") val location: String)
