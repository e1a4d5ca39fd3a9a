package app.core

/**
 * JSON field name of an entity property. The entities are read by Gson (Retrofit's Gson converter),
 * so this is Gson's SerializedName under the name the entity files use.
 */
typealias AlternateName = com.google.gson.annotations.SerializedName
