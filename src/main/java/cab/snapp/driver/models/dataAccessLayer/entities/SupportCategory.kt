/*
 * Gson model of one support category with its nested subcategories; every field is nullable.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

/**
 * The subcategory list defaults to empty, but a JSON null still sets it to null, and its elements
 * may be null.
 */
data class SupportCategory(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("icon_url")
    var iconUrl: String? = null,

    @SerializedName("weight")
    var weight: Int? = null,

    @SerializedName("sub_cat")
    var supportSubcategories: List<SupportSubcategory?>? = listOf()
)
