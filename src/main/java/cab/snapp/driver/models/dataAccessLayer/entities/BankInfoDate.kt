/*
 * Holds a date string with its timezone and timezone type; fields default to null or zero.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

data class BankInfoDate(
    var date: String? = null,
    var timezoneType: Int = 0,
    var timezone: String? = null
)
