/*
 * Suspends while routing each action from the interactor's document-info flow to ActionsCollector.
 */
package app.core

suspend fun collectDocumentInfoActions(interactor: EditUserInformationInteractor) {
    interactor.editDocumentInformationActions.collect(ActionsCollector(interactor))
}
