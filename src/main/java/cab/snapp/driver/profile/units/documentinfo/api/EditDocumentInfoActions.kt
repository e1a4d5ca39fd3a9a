package cab.snapp.driver.profile.units.documentinfo.api

/** What the edit-document-info unit tells the profile edit unit. */
enum class EditDocumentInfoActions {
    NAVIGATE_BACK,
}
