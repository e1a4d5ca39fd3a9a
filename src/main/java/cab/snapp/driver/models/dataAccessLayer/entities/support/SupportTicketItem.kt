package cab.snapp.driver.models.dataAccessLayer.entities.support

import app.core.AlternateName

data class SupportTicketItem(
    @AlternateName("id")
    var id: String? = null,

    @AlternateName("sub_cat_id")
    var subCatId: Int? = null,

    @AlternateName("status")
    var status: Int? = null,

    @AlternateName("text")
    var text: String? = null,

    @AlternateName("relation")
    var relation: Int?,

    @AlternateName("seen")
    var seen: Int?,

    @AlternateName("has_note")
    var hasNote: Boolean?,

    @AlternateName("created_at")
    var createdAt: String? = null,

    @AlternateName("updated_at")
    var updatedAt: String? = null,

    @AlternateName("sub_cat_title")
    var subCategoryTitle: String? = null
) {

    /**
     * Missing status counts as active and missing seen as unseen; any other unlisted value makes
     * both checks of a pair false.
     */
    fun isActive() = status == STATUS_ACTIVE || status == null
    fun isInactive() = status == STATUS_INACTIVE
    fun isSeen() = seen == STATUS_SEEN
    fun isUnseen() = seen == STATUS_UNSEEN || seen == null

    companion object {
        /**
         * Status and seen reuse 0 and 1 with opposite meanings: 1 is inactive for status but seen
         * for seen.
         */
        const val STATUS_ACTIVE = 0
        const val STATUS_INACTIVE = 1

        const val STATUS_SEEN = 1
        const val STATUS_UNSEEN = 0

        const val RELATION_RIDES = 1
        const val RELATION_TRANSACTIONS = 2
    }
}
