package app.core

/**
 * Serialized as a single JSON field "method" holding an Int.
 */
data class ChangeCashOutMethodPostBody(
    @JsonKey("method") val method: Int
)
