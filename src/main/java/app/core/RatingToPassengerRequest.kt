/*
 * Gson request body for rating a passenger; reasons defaults to an empty list.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class RatingToPassengerRequest(@SerializedName(value = "rating") val rating: Int,
                                    @SerializedName(value = "reasons") val reasons: List<Int> = emptyList())
