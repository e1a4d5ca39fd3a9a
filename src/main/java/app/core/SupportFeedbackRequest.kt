/*
 * Gson request body for support feedback; Gson's default serialization omits null fields.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SupportFeedbackRequest(
    @SerializedName("sub_cat_id") val subCatId: Int? = null,
    @SerializedName("useful") val useful: Int? = null,
)
