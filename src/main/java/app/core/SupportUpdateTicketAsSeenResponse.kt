package app.core

import com.google.gson.annotations.SerializedName

/**
 * Error response body.
 *
 * @property err Error code integer
 * @property errMsg Error message
 */
data class SupportUpdateTicketAsSeenResponse(
    @SerializedName("err") var err: Int? = null,
    @SerializedName("err_msg") var errMsg: String? = null
) : BaseResponse() {

    /**
     * Prints err and errMsg as they are, showing null for any field missing from the body.
     */
    override fun toString(): String {
        return "SupportUpdateTicketAsSeen(err=$err, errMsg=$errMsg)"
    }
}
