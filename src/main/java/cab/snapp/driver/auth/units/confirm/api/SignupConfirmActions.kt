package cab.snapp.driver.auth.units.confirm.api

/** What the sign-up confirm unit tells the sign-up unit. */
enum class SignupConfirmActions {
    NAVIGATION_BACK,
    SUBMIT,
}
