/*
 * Body for submitting a support ticket. subCatId may be null, and relationValue is sent as a
 * String rather than the entity's Any.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

data class SupportTicketRequest(

    @SerializedName("subcat_id")
    val subCatId: Int?,

    @SerializedName("text")
    val text: String,

    @SerializedName("relation")
    var relation: Int? = null,

    @SerializedName("relation_value")
    val relationValue: String?
)
