package app.core

/** Gson's field-name annotation under the names the banning models use (JSON key of a field). */
typealias ConfigKey = com.google.gson.annotations.SerializedName
typealias JsonField = com.google.gson.annotations.SerializedName
