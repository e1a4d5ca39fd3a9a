package app.core

/**
 * Every field defaults to null, so callers must handle each being absent.
 */
data class SupportBannerResponse(@field:JsonName("count") var count: Int? = null, @field:JsonName("banners") var banners: List<SupportBanner>? = null, @field:JsonName("err") var err: Int? = null) : BaseResponse()
