package app.core

/** Events of the edit-document-info screen. */
sealed class EditDocumentAction {
    object BackButtonClick : EditDocumentAction()
    object CompleteDocumentClick : EditDocumentAction()
}
