package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

/**
 * Only text is required; subcategory and relation fields may be null.
 */
data class SupportTicketRequest(

    @AlternateName("subcat_id")
    val subCatId: Int?,

    @AlternateName("text")
    val text: String,

    @AlternateName("relation")
    var relation: Int? = null,

    @AlternateName("relation_value")
    val relationValue: String?
)
