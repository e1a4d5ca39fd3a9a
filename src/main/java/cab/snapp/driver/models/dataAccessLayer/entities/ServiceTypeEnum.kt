package cab.snapp.driver.models.dataAccessLayer.entities

import app.core.AlternateName

enum class ServiceTypeEnum(val value: Int) {
    @AlternateName("1")
    BIKE_TAXI(1),

    @AlternateName("2")
    OLD_CITY(2),

    @AlternateName("101")
    CAR_DELIVERY(101),

    @AlternateName("102")
    BIKE_DELIVERY(102),

    @AlternateName("3")
    PLUS(3),

    @AlternateName("4")
    ECONOMY(4),

    @AlternateName("5")
    BOX(5),

    @AlternateName("6")
    FOOD(6),

    @AlternateName("7")
    BIKE(7),

    @AlternateName("8")
    DELIVERY(8);

    companion object {
        /**
         * Returns null for any unlisted code, such as 9. Delivery codes 101 and 102 lie outside
         * the 1–8 range.
         */
        fun fromValue(value: Int): ServiceTypeEnum? {
            return values().firstOrNull { it.value == value }
        }
    }
}
