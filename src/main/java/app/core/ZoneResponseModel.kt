/*
 * Holds a zone's id and name, parsed from JSON by Gson.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ZoneResponseModel(
    @SerializedName("id") val id:Int,
    @SerializedName("name") val name:String
)
