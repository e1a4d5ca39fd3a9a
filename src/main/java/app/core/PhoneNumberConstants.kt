package app.core

/**
 * Iranian mobile numbers as the signup form submits them: "0912..." or "912..." becomes
 * countryCode + "912...".
 */
object PhoneNumberConstants {
    const val countryCode = "98"
    const val phoneFirstNumber = "9"
}
