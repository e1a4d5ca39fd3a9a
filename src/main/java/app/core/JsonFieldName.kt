package app.core

/** JSON field name of a request property, written by Gson: Gson's SerializedName under this name. */
typealias JsonFieldName = com.google.gson.annotations.SerializedName
