/*
 * Holds an id paired with a name, mapped from JSON by Gson.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class PromoterConfigPair(
    @SerializedName("id") var id: Int,
    @SerializedName("name") var name: String
)
