/*
 * Gson-mapped response carrying an error code, an error message and one support subcategory, plus
 * constants for the relation and content types.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory
import com.google.gson.annotations.SerializedName

data class SupportSubcategoryDetailResponse(
    @SerializedName("err")
    var err: Int? = null,
    @SerializedName("err_msg")
    var errMsg: String? = null,
    @SerializedName("sub_cat")
    var subCat: SupportSubcategory? = null
) : BaseResponse() {
    companion object {
        const val RELATION_RIDES = 1
        const val RELATION_TRANSACTIONS = 2
        /**
         * Content type codes run from 1 to 4 and combine content with ticket and call options.
         */
        const val TYPE_CONTENT = 1
        const val TYPE_CONTENT_TICKET = 2
        const val TYPE_CONTENT_TICKET_CALL = 3
        const val TYPE_CONTENT_CALL = 4
    }
}
