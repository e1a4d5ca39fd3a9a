package cab.snapp.driver.support.units.supportSubCategoryDetail.api

/** Actions the supportSubCategoryDetail unit sends to its parent over a shared flow. */
enum class SupportSubcategoryDetailActions {
    NAVIGATE_BACK,
    CLOSE_SUPPORT,
    RETURN_TO_HOME,
    ActionTryAgain
}
