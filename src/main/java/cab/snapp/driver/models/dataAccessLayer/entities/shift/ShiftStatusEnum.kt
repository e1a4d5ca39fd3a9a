package cab.snapp.driver.models.dataAccessLayer.entities.shift

/**
 * The statuses a shift can have
 * */
enum class ShiftStatusEnum(val value: String) {
    /**
     * Each value string equals its constant's own name.
     */
    ON_GOING("ON_GOING"),
    DEACTIVATED("DEACTIVATED"),
    NOT_STARTED("NOT_STARTED"),
    FINISHED("FINISHED"),
    FULL("FULL")
}
