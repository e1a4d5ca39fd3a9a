package cab.snapp.driver.support.units.supportSearchCategory.api

/** Actions the supportSearchCategory unit sends to its parent over a shared flow. */
enum class SupportSearchCategoryListActions {
    NAVIGATE_BACK,
    ActionSupportTicketSearchSubCategoryItemClick,
    ActionRidesButtonHover
}
