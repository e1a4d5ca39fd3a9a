package cab.snapp.driver.ride.models.entities.ride

/**
 * How the ride price is set: agreed before the ride (Upfront) or calculated after it (PostPrice).
 * jsonName is the value of "price_calculation_type".
 */
enum class RidePriceCalculationType(val jsonName: String) {
    Upfront("upfront"),
    PostPrice("post_price");

    companion object {
        @JvmStatic
        fun withJsonName(name: String?): RidePriceCalculationType? =
            values().firstOrNull { it.jsonName.equals(name, ignoreCase = true) || it.name == name }

        @JvmStatic
        fun toJsonName(type: RidePriceCalculationType?): String? = type?.jsonName
    }
}
