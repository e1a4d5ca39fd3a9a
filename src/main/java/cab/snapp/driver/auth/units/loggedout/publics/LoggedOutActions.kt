package cab.snapp.driver.auth.units.loggedout.publics

/**
 * What the logged-out flow tells its parents: the OTP login and the sign-up each end in success
 * or cancel, and the login screen can ask to move to sign-up.
 */
enum class LoggedOutActions {
    LOGIN_SUCCEED,
    LOGIN_CANCELED,
    WANTS_TO_SIGNUP,
    SIGNUP_SUCCEED,
    SIGNUP_CANCELED,
}
