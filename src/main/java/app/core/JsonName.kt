package app.core

/** JSON field name of a response property, read by Gson: Gson's SerializedName under this name. */
typealias JsonName = com.google.gson.annotations.SerializedName
