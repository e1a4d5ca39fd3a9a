package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.SupportSubcategory

/**
 * A banner on the support home (GET support/v1/banners). It carries the fields of the subcategory
 * it opens (BannerClickedContinuation copies them one to one) plus its own banner type and content;
 * banners of type 3 are not clickable.
 */
data class SupportBanner(
    @field:JsonName("id") var id: Int? = null,
    @field:JsonName("title") var title: String? = null,
    @field:JsonName("content") var content: String? = null,
    @field:JsonName("type") var type: Int? = null,
    @field:JsonName("banner_type") var bannerType: Int? = null,
    @field:JsonName("relation") var relation: Int? = null,
    @field:JsonName("is_frequent") var isFrequent: Boolean? = false,
    @field:JsonName("is_new") var isNew: Boolean? = false,
    @field:JsonName("icon_url") var iconUrl: String? = null,
    @field:JsonName("weight") var weight: Int? = null,
    @field:JsonName("subcategory") var subcategory: SupportSubcategory? = null
)
