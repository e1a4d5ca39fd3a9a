package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity
import kotlinx.coroutines.flow.FlowCollector

/** The documents wait for verification: the pending text shows and the entry is disabled. */
class DocumentNeedVerificationUsCase : (EditDocumentInfoUiState) -> EditDocumentInfoUiState {
    override fun invoke(state: EditDocumentInfoUiState) =
        state.copy(visibleUserInformationPendingText = true, enableUserInformationText = false)
}

/** No verification is pending: the pending text hides and the documents can be completed. */
class DocumentNotNeedVerificationUsCase : (EditDocumentInfoUiState) -> EditDocumentInfoUiState {
    override fun invoke(state: EditDocumentInfoUiState) =
        state.copy(visibleUserInformationPendingText = false, enableUserInformationText = true)
}

/** Passes each known document status to the interactor; null entities and statuses are skipped. */
class EditDocumentInfoStatusCollector(
    private val interactor: EditDocumentInfoInteractor,
) : FlowCollector<EditDocumentInfoEntity?> {
    override suspend fun emit(value: EditDocumentInfoEntity?) {
        value?.status?.let { interactor.onSetCompleteDocumentStatus(it) }
    }
}
