/*
 * Holds one support ticket as Gson deserializes it, with helpers that read its integer status and
 * seen codes through the companion constants.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.support

import com.google.gson.annotations.SerializedName

data class SupportTicketItem(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("sub_cat_id")
    var subCatId: Int? = null,

    @SerializedName("status")
    var status: Int? = null,

    @SerializedName("text")
    var text: String? = null,

    @SerializedName("relation")
    var relation: Int?,

    @SerializedName("seen")
    var seen: Int?,

    @SerializedName("has_note")
    var hasNote: Boolean?,

    @SerializedName("created_at")
    var createdAt: String? = null,

    @SerializedName("updated_at")
    var updatedAt: String? = null,

    @SerializedName("sub_cat_title")
    var subCategoryTitle: String? = null
) {

    /**
     * A missing status counts as active. Both isActive and isInactive are false only for codes
     * other than 0, 1 and null.
     */
    fun isActive() = status == STATUS_ACTIVE || status == null
    fun isInactive() = status == STATUS_INACTIVE
    fun isSeen() = seen == STATUS_SEEN
    /**
     * A missing seen value counts as unseen. For example, seen = 2 makes both isSeen and isUnseen
     * false.
     */
    fun isUnseen() = seen == STATUS_UNSEEN || seen == null

    companion object {
        const val STATUS_ACTIVE = 0
        const val STATUS_INACTIVE = 1

        const val STATUS_SEEN = 1
        const val STATUS_UNSEEN = 0

        /**
         * Codes for the relation field, which has no helper method here.
         */
        const val RELATION_RIDES = 1
        const val RELATION_TRANSACTIONS = 2
    }
}
