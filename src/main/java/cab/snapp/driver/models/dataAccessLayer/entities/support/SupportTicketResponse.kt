/*
 * Gson model for one page of support tickets, carrying page counters and an error code and message
 * beside the ticket list, on top of BaseResponse.
 */
package cab.snapp.driver.models.dataAccessLayer.entities.support

import com.google.gson.annotations.SerializedName
import app.core.BaseResponse

data class SupportTicketResponse(
    @SerializedName("page")
    var page: Int? = null,

    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("page_size")
    var pageSize: Int? = null,

    @SerializedName("err")
    var err: Int? = null,

    @SerializedName("err_msg")
    var errMsg: String? = null,

    @SerializedName("tickets")
    var tickets: MutableList<SupportTicketItem>? = null
) : BaseResponse() {
    companion object {
        /**
         * Names of the query parameters for a ticket request, matching the page, relation and
         * status fields.
         */
        const val QUERY_PARAM_PAGE = "page"
        const val QUERY_PARAM_RELATION = "relation"
        const val QUERY_PARAM_STATUS = "status"
    }
}
