package cab.snapp.driver.rating.units.ratingreport.publics

/** What the rating report unit reports to its parent. */
enum class RatingReportActions {
    ON_BACK_CLICKED,
    DETACHED,
}
