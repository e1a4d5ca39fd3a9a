package cab.snapp.driver.units.dashboard.api

/** Location state the dashboard reports to the root: searching for a fix, permission not granted, location service toggled. */
enum class DashboardActions {
    SEARCHING_LOCATION,
    LOCATION_NOT_GRANTED,
    LOCATION_ON_OR_OFF,
}
