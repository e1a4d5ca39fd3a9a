package cab.snapp.driver.profile.units.phonenumber.api

/** What the edit-phone-number unit tells the edit-personal-info unit. */
enum class EditPhoneNumberActions {
    NAVIGATE_BACK,
    CHANGE_NUMBER_COMPLETE,
}
