/*
 * Holds the profile configuration payload, with each JSON key set by Gson's @SerializedName, and
 * converts it into a ProfileConfigEntity through toModel. That conversion also turns each
 * KeyValueResponse or KeyNameResponse item into its model form.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also gives the class a no-argument
 * constructor.
 */
data class ProfileConfigResponse(
  @SerializedName("license_valid_for")
  var validity: List<Int>? = null,
  @SerializedName("license_type")
  var types: List<KeyValueResponse>? = null,
  @SerializedName("max_insurance_date")
  var maximumInsuranceDate: Int? = null,
  @SerializedName("max_license_issuance_date")
  var maximumLicenseIssuanceDate: Int? = null,
  @SerializedName("vin_support_url")
  var supportUrl: String? = null,
  @SerializedName("colors")
  var colors: List<KeyNameResponse>? = null,
  @SerializedName("models")
  var models: List<KeyNameResponse>? = null,
  @SerializedName("fuel_types")
  var fuelType: List<KeyNameResponse>? = null,
  @SerializedName("plate_types")
  var plateTypes: List<KeyNameResponse>? = null,
  @SerializedName("plate_characters")
  var plateCharacters: List<KeyNameResponse>? = null,
  @SerializedName("max_production_year")
  var maximumProductionYear: Int? = null,
  @SerializedName("min_production_year")
  var minimumProductionYear: Int? = null
) : BaseResponse() {

  /**
   * A null list stays null, and a non-null one becomes a new mutable list whose items are mapped
   * one by one. Only the two production years get a fallback, so a missing year arrives as 0
   * rather than null. The arguments are positional, so their order must follow the
   * ProfileConfigEntity constructor.
   */
  fun toModel(): ProfileConfigEntity {
    return ProfileConfigEntity(
      validity?.toMutableList(),
      types?.map { item -> item.toModel() }?.toMutableList(),
      maximumInsuranceDate,
      maximumLicenseIssuanceDate,
      supportUrl,
      colors?.map { item -> item.toModel() }?.toMutableList(),
      models?.map { item -> item.toModel() }?.toMutableList(),
      fuelType?.map { item -> item.toModel() }?.toMutableList(),
      plateTypes?.map { item -> item.toModel() }?.toMutableList(),
      plateCharacters?.map { item -> item.toModel() }?.toMutableList(),
      maximumProductionYear ?: 0,
      minimumProductionYear ?: 0,
    )
  }
}
