/*
 * Per-star rating counts read by Gson from keys five through one; every count defaults to zero.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RatingDistributes(
    @field:SerializedName("five") val five: Int = 0,
    @field:SerializedName("four") val four: Int = 0,
    @field:SerializedName("three") val three: Int = 0,
    @field:SerializedName("two") val two: Int = 0,
    @field:SerializedName("one") val one: Int = 0
)
