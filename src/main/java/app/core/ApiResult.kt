/*
 * Holds an API call outcome: either a Success with a log id or an Error with an integer code.
 */
package app.core

import com.google.gson.annotations.SerializedName

sealed class ApiResult {

    data class Success(@field:SerializedName("id") val id: String) : ApiResult() {
        /**
         * Built from ApiEndpoints.NLCUrl and the id on each access, not stored.
         */
        val url: String get() = "${ApiEndpoints.NLCUrl}/api/log/$id"
    }

    data class Error(val code: Int, val msg: String?) : ApiResult()
}
