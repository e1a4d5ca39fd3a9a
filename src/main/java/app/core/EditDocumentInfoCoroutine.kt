/*
 * Fetches edit-document info and attaches the edit-document screen on success or on a
 * DataLayerError with status 404. Any other failure leaves the screen unattached.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun EditUserInformationInteractor.editDocumentInfoCoroutine() {
    runCatching {
        dataProvider.fetchEditDocumentInfo()
    }.onSuccess {
        router.attachEditDocumentInfo()
        state.update { it }
    }.onFailure { throwable ->
        if ((throwable as? DataLayerError)?.errorStatus == 404) {
            router.attachEditDocumentInfo()
            state.update { it }
        } else {
            // runCatching also catches coroutine cancellation, so it is rethrown here to keep
            // cancellation working.
            if (throwable is CancellationException) throw throwable
            state.update { it }
        }
    }
}
