/*
 * A banning record that Gson fills from snake_case JSON keys; every field is nullable or has a
 * default. The guide link is read only through a getter that rewrites the stored value.
 */
package app.core

import cab.snapp.driver.banning.models.BanningType
import com.google.gson.annotations.SerializedName

data class BanningRecordItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("is_permanent")
    val isPermanent: Boolean = false,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("guide_url")
    private val guideUrlInternal: String? = null,
    @SerializedName("guide_url_text")
    val guideUrlText: String? = null,
    @SerializedName("until")
    val until: Long? = null,
    @SerializedName("deactivation_type")
    val deactivationType: BanningType? = null,
    @SerializedName("reason_id")
    val reasonId: Int? = null
) : BaseResponse() {
    /**
     * Computed on each read: each occurrence of "balydriver" in the stored URL becomes
     * "balybiker", and a null stored URL stays null.
     */
    val guideUrl: String?
        get() = guideUrlInternal?.let { it.replace("balydriver", "balybiker") }
}
