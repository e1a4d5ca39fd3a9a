package app.core

import com.google.gson.annotations.SerializedName
import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

/**
 * A banner on the support home (GET support/v1/banners). It carries the fields of the subcategory
 * it opens (BannerClickedContinuation copies them one to one) plus its own banner type and content;
 * banners of type 3 are not clickable.
 */
data class SupportBanner(
    @field:SerializedName("id") var id: Int? = null,
    @field:SerializedName("title") var title: String? = null,
    @field:SerializedName("content") var content: String? = null,
    @field:SerializedName("type") var type: Int? = null,
    @field:SerializedName("banner_type") var bannerType: Int? = null,
    @field:SerializedName("relation") var relation: Int? = null,
    @field:SerializedName("is_frequent") var isFrequent: Boolean? = false,
    @field:SerializedName("is_new") var isNew: Boolean? = false,
    @field:SerializedName("icon_url") var iconUrl: String? = null,
    @field:SerializedName("weight") var weight: Int? = null,
    @field:SerializedName("subcategory") var subcategory: SupportSubcategory? = null
)
