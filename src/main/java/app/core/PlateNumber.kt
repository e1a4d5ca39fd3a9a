/*
 * Plate data holder; only partA is mutable, and the other fields stay fixed after construction.
 */
package app.core

data class PlateNumber(
    var partA : String? = null,
    val character: String? = null,
    val partB: String? = null,
    val countryId : String? = null,
    val cityName: String? = null,
    val type: Int = 0,
    val isMotorcycle: Boolean = false,
)
