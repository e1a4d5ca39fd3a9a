/*
 * Data holder for an optional status message.
 */
package app.core

data class FakeAppStatus(val msg: String? = null)
