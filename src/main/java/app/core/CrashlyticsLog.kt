package app.core

/**
 * One crash-report log entry: the key/value lines to log and the area they come from (for example
 * "Network", "unit.navigation", "unit.ui").
 */
class CrashlyticsLog(
    val dataMap: Map<String, String>,
    val tag: String = "",
)
