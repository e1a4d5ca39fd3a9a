package app.core

import app.core.vA1

/**
 * Version falls back to 0 and message to empty when not supplied.
 */
data class ChangeLogItem(
    @vA1("version")
    var version: Int = 0,
    @vA1("message")
    var message: String = "",
)
