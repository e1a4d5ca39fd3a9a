package cab.snapp.driver.profile.units.edit.api

/** What the profile edit unit tells its parent (the profile unit). */
enum class ProfileEditActions {
    NAVIGATE_BACK,
}
