package cab.snapp.dakal.logger

import org.json.JSONObject

/**
 * DataClass that will send to [LoggingManager]
 * @property tag [String]
 * @property level [Int]
 * @property message [String]
 * @property type [LogType]
 * @property throwable [Throwable]
 */
data class DakalLog(
    val tag: String,
    val level: Int,
    val message: String,
    val type: LogType,
    val throwable: Throwable?
) {
    /**
     * Values follow the android.util.Log priority constants, VERBOSE (2) to ASSERT (7); any other
     * level becomes "UNKNOWN".
     */
    private fun translateLevel(level: Int): String {
        return when (level) {
            2 -> {
                "VERBOSE"
            }
            3 -> {
                "DEBUG"
            }
            4 -> {
                "INFO"
            }
            5 -> {
                "WARN"
            }
            6 -> {
                "ERROR"
            }
            7 -> {
                "ASSERT"
            }
            else -> {
                "UNKNOWN"
            }
        }
    }

    /**
     * Convert current [DakalLog] to a JSON [String]
     */
    fun toJsonString(): String {
        return JSONObject().apply {
            put("TYPE", type.name)
            put("TAG", tag)
            put("LEVEL", translateLevel(level))
            put("MESSAGE", message)
            // A null throwable leaves the THROWABLE key out of the JSON instead of writing null.
            put("THROWABLE", throwable)
        }.toString()
    }
}
