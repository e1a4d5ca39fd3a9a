package app.core

/** The Gson field-name annotation under its short name (entities write @vA1("json_name")). */
typealias vA1 = com.google.gson.annotations.SerializedName
