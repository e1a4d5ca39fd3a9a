package app.core

import cab.snapp.driver.network.models.DataLayerError

private suspend fun ProfileEditInteractor.editDocumentInfoCoroutine() {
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
            state.update { it }
        }
    }
}
