package cab.snapp.driver.profile.units.documentuploader.api

/** What the document uploader tells its parent (the edit-document-info unit). */
enum class DocumentUploaderActions {
    NAVIGATE_BACK,
    DETACH,
    LOAD_ERROR,
}
