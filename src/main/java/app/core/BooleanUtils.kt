package app.core

/**
 * Returns this Boolean or given [default] value if this is null
 */
fun Boolean?.thisOrValue(default: Boolean = false): Boolean = this ?: default

/**
 * Returns 1 if this is true else returns 0
 */
fun Boolean.toInt(): Int = if (this) 1 else 0
