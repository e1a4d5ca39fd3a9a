package cab.snapp.driver.auth.units.carinfo.api

/** What the car info sign-up step tells the sign-up unit. */
enum class CarInfoActions {
    NAVIGATION_BACK,
}
