/*
 * Numeric sub service codes without SerializedName, so Gson would match constant names rather than
 * these numbers.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

enum class SubServiceTypeEnum(val value: Int) {

    //this enum is for Sub service types
    TAXI(1),

    Business(2),

    Prime(3),

    BOX(5),

    FOOD(6),

    BIKE(7),

    Delivery(8);

    companion object {
        /**
         * Returns null for unlisted codes, such as 4.
         */
        fun fromValue(value: Int): SubServiceTypeEnum? {
            return values().firstOrNull { it.value == value }
        }
    }


}
