/*
 * Carries the inspection date and expiration as raw nullable strings, never parsed here. toModel
 * hands both, in that order, to ProfileInspection without conversion.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileInspection

import app.core.BaseResponse
import app.core.SerializedName

data class ProfileInspectionResponse(
  @SerializedName("date")
  var date: String? = null,
  @SerializedName("expiration")
  var expiration: String? = null
) : BaseResponse() {

  fun toModel(): ProfileInspection = ProfileInspection(date, expiration)
}
