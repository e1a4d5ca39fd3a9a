/*
 * Maps integer driver status codes to enum constants; fromValue scans every constant in turn for a
 * matching code.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

enum class DriverStatusEnum(val value: Int) {
    AVAILABLE(1),
    UNAVAILABLE(2),
    WAITING(3),
    LOW_CREDIT(-1);
    companion object {
        fun fromValue(value : Int) : DriverStatusEnum? {
            values().forEach {
                if (it.value == value)
                return it
            }
            // Returns null when no constant has that code.
            return null
        }
    }
}
