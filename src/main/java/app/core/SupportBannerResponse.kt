/*
 * Gson-deserialized response carrying count, banners and err fields, all nullable and left null
 * when missing from the JSON.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class SupportBannerResponse(@field:SerializedName("count") var count: Int? = null, @field:SerializedName("banners") var banners: List<SupportBanner>? = null, @field:SerializedName("err") var err: Int? = null) : BaseResponse()
