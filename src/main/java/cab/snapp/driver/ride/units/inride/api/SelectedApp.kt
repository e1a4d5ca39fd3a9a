package cab.snapp.driver.ride.units.inride.api

/** The navigation app the driver picked from the chooser: Waze, Google Maps or any other app. */
enum class SelectedApp {
    Waze,
    Google,
    Other,
}
