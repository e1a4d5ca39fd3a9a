package cab.snapp.driver.models.actions

/**
 * Events a menu unit (settings, messages, ride history, profile, about us...) sends to the
 * dashboard: NAVIGATE_BACK when its back button is pressed, DETACH to ask the dashboard to detach
 * it, DETACHED once it has detached, PAGING_FINISHED when a paged list has no more pages.
 */
enum class MenuUnitsActions {
    NAVIGATE_BACK,
    DETACH,
    DETACHED,
    PAGING_FINISHED,
}
