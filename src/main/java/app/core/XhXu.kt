/*
 * Data class holding two strings, xh and xu, with value-based equality.
 */
package app.core

data class XhXu(val xh: String, val xu: String)
