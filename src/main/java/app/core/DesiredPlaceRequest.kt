/*
 * Gson request body for a desired place; the name defaults to an empty string and the location to
 * null.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DesiredPlaceRequest(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("location")
    val locationsString: String? = null
)
