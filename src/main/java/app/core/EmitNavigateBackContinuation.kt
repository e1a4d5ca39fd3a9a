/*
 * Sends NAVIGATE_BACK on the document uploader's action flow and suspends the caller until the
 * emit returns.
 */
package app.core

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor
import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions

suspend fun emitNavigateBack(interactor: DocumentUploaderInteractor) {
    return interactor.documentUploaderActions.emit(DocumentUploaderActions.NAVIGATE_BACK)
}
