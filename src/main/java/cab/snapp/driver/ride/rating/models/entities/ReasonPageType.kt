package cab.snapp.driver.ride.rating.models.entities

/**
 * Defines the type of the reason screen status. positive or negative
 */
enum class ReasonPageType(val state: Boolean) {
    /**
     * state is true only for POSITIVE and false for NEGATIVE.
     */
    POSITIVE(true),
    NEGATIVE(false)
}
