/*
 * Flow collector that hands each emitted EditDocumentInfoEntity, null included, directly to the
 * interactor's setDocumentInformationForm, with no filtering or mapping in between.
 */
package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity
import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderInteractor

import kotlinx.coroutines.flow.FlowCollector

class EditDocumentInfoEmitter(
    private val interactor: DocumentUploaderInteractor
) : FlowCollector<EditDocumentInfoEntity?> {

    override suspend fun emit(value: EditDocumentInfoEntity?) {
        interactor.setDocumentInformationForm(value)
    }
}
