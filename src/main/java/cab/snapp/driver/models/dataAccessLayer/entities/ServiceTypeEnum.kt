/*
 * Maps numeric service type codes to constants: Gson reads them through each SerializedName
 * string, and code looks them up through fromValue.
 */
package cab.snapp.driver.models.dataAccessLayer.entities

import com.google.gson.annotations.SerializedName

enum class ServiceTypeEnum(val value: Int) {
    @SerializedName("1")
    BIKE_TAXI(1),

    @SerializedName("2")
    OLD_CITY(2),

    @SerializedName("101")
    CAR_DELIVERY(101),

    @SerializedName("102")
    BIKE_DELIVERY(102),

    @SerializedName("3")
    PLUS(3),

    @SerializedName("4")
    ECONOMY(4),

    @SerializedName("5")
    BOX(5),

    @SerializedName("6")
    FOOD(6),

    @SerializedName("7")
    BIKE(7),

    @SerializedName("8")
    DELIVERY(8);

    companion object {
        /**
         * Scans all constants in order and returns null for an unlisted code, such as 9.
         */
        fun fromValue(value: Int): ServiceTypeEnum? {
            return values().firstOrNull { it.value == value }
        }
    }
}
