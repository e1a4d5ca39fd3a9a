package app.core

/**
 * JSON field name of a response property, read by Gson: Gson's SerializedName under the name the
 * response files use.
 */
typealias JsonKey = com.google.gson.annotations.SerializedName
