/*
 * Holds the refused and remaining offer counts and an optional text, which Gson maps from
 * snake_case JSON keys.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class OfferPenaltyEvent(
  @SerializedName("refused_offers")
  val refusedOffers: Int = 0,
  @SerializedName("remaining_offers")
  val remainingOffers: Int = 0,
  @SerializedName("text")
  val text: String? = null
)
