package cab.snapp.driver.support.units.supportRideHistoryList.api

/** Actions the supportRideHistoryList unit sends to its parent over a shared flow. */
enum class SupportRideHistoryListActions {
    NAVIGATION_BACK,
    RIDE_HISTORY_BACK,
    RIDE_HISTORY_CLOSE_SUPPORT,
    RIDE_HISTORY_LIST_RETURN_TO_HOME
}
