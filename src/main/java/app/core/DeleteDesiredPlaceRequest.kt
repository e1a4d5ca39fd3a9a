/*
 * Request body that carries one place id, which Gson serializes under the key place_id.
 */
package app.core

import com.google.gson.annotations.SerializedName

data class DeleteDesiredPlaceRequest(
  @SerializedName("place_id")
  var placeId: String,
)
