/*
 * Gson model holding the nullable list of ids read from reason_ids.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class FareReviewReasons(@field:SerializedName("reason_ids") val reasonIds: List<Int>?)
