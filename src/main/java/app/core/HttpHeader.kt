package app.core

/**
 * Serialized with the field keys "name" and "value".
 */
data class HttpHeader(
    @FieldName("name") val name: String,
    @FieldName("value") val value: String
)
