package cab.snapp.driver.models.dataAccessLayer.entities.support

import app.core.AlternateName
import app.core.BaseResponse

data class SupportTicketResponse(
    @AlternateName("page")
    var page: Int? = null,

    @AlternateName("count")
    var count: Int? = null,

    @AlternateName("page_size")
    var pageSize: Int? = null,

    @AlternateName("err")
    var err: Int? = null,

    @AlternateName("err_msg")
    var errMsg: String? = null,

    @AlternateName("tickets")
    var tickets: MutableList<SupportTicketItem>? = null
) : BaseResponse() {
    /**
     * Query parameter names; they match the JSON keys of page here and of relation and status in
     * SupportTicketItem.
     */
    companion object {
        const val QUERY_PARAM_PAGE = "page"
        const val QUERY_PARAM_RELATION = "relation"
        const val QUERY_PARAM_STATUS = "status"
    }
}
