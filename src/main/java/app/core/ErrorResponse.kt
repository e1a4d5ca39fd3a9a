/*
 * Error payload whose message comes from the JSON "message" field.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("message") var errorMessage: String? = null
    ): BaseResponse()
