/*
 * Reacts to emitted document-info entities by opening the document uploader through the
 * interactor's router when the entity has a status that is not PENDING.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import kotlinx.coroutines.flow.FlowCollector

internal class EditDocumentInfoCollector2(
    private val interactor: EditDocumentInfoInteractor,
) : FlowCollector<EditDocumentInfoEntity?> {

    override suspend fun emit(value: EditDocumentInfoEntity?) {
        value?.also { entity ->
            val status = entity.status
            // A null entity, a null status or PENDING does nothing, so only a settled, non-pending
            // status attaches the uploader.
            if (status != null && status != EditProfileInfoStatusEnum.PENDING) {
                interactor.router.attachDocumentUploader()
            }
        }
    }
}
