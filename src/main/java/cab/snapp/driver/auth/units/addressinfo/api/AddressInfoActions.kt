package cab.snapp.driver.auth.units.addressinfo.api

/** What the address info sign-up step tells the sign-up unit. */
enum class AddressInfoActions {
    NAVIGATION_BACK,
}
