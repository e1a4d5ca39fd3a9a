package cab.snapp.driver.profile.units.personalinfo.api

/** What the edit-personal-info unit tells the profile edit unit. */
enum class EditPersonalInfoActions {
    NAVIGATE_BACK,
}
