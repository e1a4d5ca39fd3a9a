/*
 * Handles actions from the document-info editor. On NAVIGATE_BACK it detaches that editor from the
 * interactor, and it also fires a back click after a handled deep link.
 */
package app.core

import cab.snapp.driver.profile.units.documentinfo.api.EditDocumentInfoActions
import kotlinx.coroutines.flow.FlowCollector

class ActionsCollector(private val interactor: EditUserInformationInteractor) : FlowCollector<EditDocumentInfoActions> {
    override suspend fun emit(value: EditDocumentInfoActions) {
        when (value) {
            EditDocumentInfoActions.NAVIGATE_BACK -> {
                interactor.onDetachEditDocumentInfo()
                // The back click is sent after the detach, and only while deepLinkHandled is set.
                if (interactor.deepLinkHandled) interactor.onBackButtonClick()
            }
        }

    }
}
