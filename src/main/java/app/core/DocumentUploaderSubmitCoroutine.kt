/*
 * Updates document info between two state reductions; if the update throws, the second reduction
 * is skipped.
 */
package app.core

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor

suspend fun DocumentUploaderInteractor.submitDocumentUpdate() {
    state.update(DocumentUploaderStateReducer(18))
    dataProvider.updateDocumentInfo()
    state.update(DocumentUploaderStateReducer(19))
}
