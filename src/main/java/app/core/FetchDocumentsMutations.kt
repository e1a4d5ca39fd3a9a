package app.core

/**
 * Loads the edit-document info when the profile-edit unit attaches, so the repository holds it for
 * the document child; a failure leaves the state as it is (the edit click fetches again).
 */
suspend fun FetchDocumentsMutations(interactor: EditUserInformationInteractor) {
    runCatching { interactor.dataProvider.fetchEditDocumentInfo() }
}
