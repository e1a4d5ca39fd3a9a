package app.core

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Serialized with the field keys "name" and "value".
 */
data class HttpHeader(
    @FieldName("name") val name: String,
    @FieldName("value") val value: String
)
