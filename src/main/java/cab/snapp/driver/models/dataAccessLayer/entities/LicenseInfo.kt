/*
 * License details mapped by Gson, with every field nullable and defaulting to null. The
 * "valid_for" key fills validity, and issuanceDate stays a raw string.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class LicenseInfo(
    @SerializedName("number") var number : String? = null,
    @SerializedName("type") var type : Int? = null,
    @SerializedName("type_name") var typeName : String? = null,
    @SerializedName("valid_for") var validity : Int? = null,
    @SerializedName("issuance_date") var issuanceDate : String? = null
)
