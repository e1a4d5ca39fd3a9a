package app.core

/**
 * Suspends until the flow completes, handling each emitted action in order.
 */
suspend fun collectDocumentInfoActions(interactor: ProfileEditInteractor) {
    interactor.editDocumentInformationActions.collect(ActionsCollector(interactor))
}
