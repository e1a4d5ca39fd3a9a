package cab.snapp.driver.auth.units.certificateinfo.api

/** What the certificate info sign-up step tells the sign-up unit. */
enum class CertificateInfoActions {
    NAVIGATION_BACK,
}
