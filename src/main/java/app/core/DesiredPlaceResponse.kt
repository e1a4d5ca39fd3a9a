/*
 * Maps one JSON place record onto a BaseResponse subtype.
 */
package app.core

import com.google.gson.annotations.SerializedName

/**
 * Gson matches fields by their SerializedName keys; only location is nullable, while name, address
 * and id default to empty strings.
 */
data class DesiredPlaceResponse(
    @SerializedName("name")
    var name: String = "",

    @SerializedName("location")
    var locationString: String? = null,

    @SerializedName("formatted_address")
    var address: String = "",

    @SerializedName("id")
    var id: String = ""
) : BaseResponse()
