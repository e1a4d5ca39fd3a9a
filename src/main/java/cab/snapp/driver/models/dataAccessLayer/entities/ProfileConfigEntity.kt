/*
 * Holds profile configuration as one mutable data class: lists of selectable options, a support
 * link, and numeric limits for dates and production years.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

/**
 * All fields except the two production-year bounds default to null, so readers must null-check
 * them. The year bounds default to 0 instead, which a caller cannot tell apart from a real zero
 * limit.
 */
data class ProfileConfigEntity(
    var validity: MutableList<Int>? = null,
    var types: MutableList<KeyValueEntity>? = null,
    var maximumInsuranceDate: Int? = null,
    var maximumLicenseIssuanceDate: Int? = null,
    var supportUrl: String? = null,
    var colors: MutableList<KeyNameEntity>? = null,
    var models: MutableList<KeyNameEntity>? = null,
    var fuelType: MutableList<KeyNameEntity>? = null,
    var plateTypes: MutableList<KeyNameEntity>? = null,
    var plateCharacters: MutableList<KeyNameEntity>? = null,
    var maximumProductionYear: Int = 0,
    var minimumProductionYear: Int = 0
)
