package cab.snapp.driver.auth.units.personalinfo.api

/** What the personal info sign-up step tells the sign-up unit. */
enum class PersonalInfoActions {
    NAVIGATION_BACK,
}
