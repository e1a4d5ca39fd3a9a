package app.core

/**
 * Which report providers the app lets the report module send to; every tracker checks its flag
 * at call time before sending.
 */
data class ReportSendingPermissions(
    val firebase: Boolean = true,
    val appMetrica: Boolean = true,
    val webEngage: Boolean = true,
)
