package cab.snapp.driver.support.units.supportSubCategory.api

/** Actions the supportSubCategory unit sends to its parent over a shared flow. */
enum class SupportSubcategoryActions {
    NAVIGATE_BACK
}
