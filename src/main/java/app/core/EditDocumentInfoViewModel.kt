package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * Suspend wrappers over ProfileRepository for the document units (Kotlin form of
 * EditDocumentInfoViewModel.java, whose Continuation-passing methods Kotlin callers cannot suspend on).
 */
class EditDocumentInfoViewModel @Inject constructor() : BaseDataProvider() {
    @Inject
    lateinit var profileRepository: ProfileRepository

    val editDocumentInfo: StateFlow<EditDocumentInfoEntity?>
        get() = profileRepository.getEditDocumentInfo()

    suspend fun fetchEditDocumentInfo(): EditDocumentInfoEntity = profileRepository.fetchEditDocumentInfo()

    suspend fun uploadImage(type: String, file: File): BaseResponse = profileRepository.uploadDocumentImage(type, file)

    suspend fun updateDocumentInfo() = profileRepository.updateDocumentInfo()
}
