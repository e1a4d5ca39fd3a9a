package app.core

/**
 * One count per star value; each defaults to zero.
 */
data class RatingDistributes(
    @field:JsonKey("five") val five: Int = 0,
    @field:JsonKey("four") val four: Int = 0,
    @field:JsonKey("three") val three: Int = 0,
    @field:JsonKey("two") val two: Int = 0,
    @field:JsonKey("one") val one: Int = 0
)
