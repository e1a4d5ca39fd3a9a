package cab.snapp.driver.rating.models.entities

/** Whether a rating-report compliment came from the positive or the negative reasons. */
enum class ComplimentType {
    POSITIVE,
    NEGATIVE,
}
