package app.core

/**
 * Paging metadata. Every field has a default, so no constructor argument is required.
 */
data class IncentiveMeta(
    @JsonFieldName("total") val total: Int = 0,
    @JsonFieldName("pages") val pages: Int = 0,
    @JsonFieldName("limit") val limit: Int = 0,
    @JsonFieldName("page") val page: Int = 0,
    @JsonFieldName("prev") val prev: String = "",
    @JsonFieldName("next") val next: String = ""
)
