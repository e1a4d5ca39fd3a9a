/*
 * Drives a screen for uploading four documents: vehicle card front, vehicle card back, driving
 * licence and insurance card. UI events collected from the state store in onAttach are routed to
 * camera capture, per-document upload, submission and message clearing. Each of these writes a new
 * copy of the shared DocumentUploaderUiState. A capture must start in openCameraToCaptureImage,
 * because that call stores the image type and path that onActivityResult later reads. Document
 * info is loaded from dataProvider either on attach or through a "documents" deep link, and submit
 * calls updateDocumentInfo only when all four documents are present, error-free and marked as
 * uploaded.
 */
package cab.snapp.driver.profile.units.documentuploader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import cab.snapp.driver.models.dataAccessLayer.entities.EditDocumentInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.units.documentuploader.api.DocumentUploaderActions
import cab.snapp.driver.profile.units.documentuploader.arc.ImageType
import app.core.BalyAccountManager
import app.core.BaseLoggingInteractor
import app.core.BaseView
import app.core.ComposeViewConstructor
import app.core.DeepLink
import app.core.DocumentUploaderMessage
import app.core.DocumentUploaderRouter
import app.core.DocumentUploaderUiState
import app.core.path3
import app.core.EditDocumentInfoViewModel
import app.core.GlideUrlHelper
import app.core.ImageSource
import app.core.ImageUploadEvent
import app.core.NavigatorContainer
import app.core.SharedEventFlow
import app.core.StateStore
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class DocumentUploaderInteractor : BaseLoggingInteractor<
    DocumentUploaderInteractor,
    DocumentUploaderRouter,
    DocumentUploaderInteractor.DocumentUploaderViewContract,
    EditDocumentInfoViewModel,
    >() {
    @Inject
    lateinit var state: StateStore<DocumentUploaderUiState, ImageUploadEvent>

    @Inject
    lateinit var balyAccountManager: BalyAccountManager

    /**
     * Used here only to emit NAVIGATE_BACK, after a successful submit, on close or when a
     * deep-link load fails.
     */
    @Inject
    lateinit var documentUploaderActions: SharedEventFlow<DocumentUploaderActions>

    /**
     * Set only when a camera activity was found and launched; while null, onActivityResult ignores
     * the result.
     */
    private var capturePath: String? = null
    /**
     * Set on every capture request and read in onActivityResult to choose which document's path
     * the captured image fills.
     */
    private lateinit var imageType: ImageType
    /**
     * Set by the "documents" deep link so that onAttach does not load the document info a second
     * time.
     */
    private var deepLinkHandled: Boolean = false

    /**
     * Request code that onActivityResult matches to recognise the camera result.
     */
    private val imageCaptureRequestCode: Int = 1255

    private companion object {
        /**
         * True only when the status is REJECTED and the reason is non-null and non-empty. For
         * example, ("blurry", REJECTED) gives true, ("", REJECTED) gives false, and any other
         * status gives false whatever the reason.
         */
        fun hasRejectionReason(rejectReason: String?, status: EditProfileInfoStatusEnum?): Boolean {
            return !(
                if (rejectReason != null && status == EditProfileInfoStatusEnum.REJECTED) {
                    rejectReason } else null
                ).isNullOrEmpty()
        }
        /**
         * Returns the first note whose field matches. It returns null when the entity, its notes
         * or a match is absent, and "" when a matching note has null text.
         */
        fun findNoteForField(driverDocuments: EditDocumentInfoEntity?, field: String): String? {
            return driverDocuments?.notes?.firstOrNull { it.field == field }?.let { it.note.orEmpty() }
        }
    }

    override fun getSavedInstanceTag(): String
        = "DocumentUploader_TAG"

    override fun getSavedInstanceState(): Bundle?
        = null

    internal fun emitNavigateBack() {
        presenterScope.launch {
            documentUploaderActions.emit(DocumentUploaderActions.NAVIGATE_BACK)
        }
    }

    /**
     * Keys match those passed from uploadImage; an unknown key leaves state unchanged.
     */
    private fun handleLoadedSuccessfullyMessage(documentType: String) {
        when (documentType) {
            "card_back" -> state.update {
                it.copy(vehicleCardBackImageLoading = false, vehicleCardBackImageUploadedSuccessfully = true)
            }
            "card_front" -> state.update {
                it.copy(vehicleCardFrontImageLoading = false, vehicleCardFrontImageUploadedSuccessfully = true)
            }
            "driving_licence" -> state.update {
                it.copy(licenceImageLoading = false, licenceImageUploadedSuccessfully = true)
            }
            "insurance_card" -> state.update {
                it.copy(insuranceCardImageLoading = false, insuranceCardImageUploadedSuccessfully = true)
            }
        }
    }

    /**
     * Toggles only the loading flag; success and error fields are left alone.
     */
    private fun handleLoadingImage(documentType: String, isLoading: Boolean) {
        when (documentType) {
            "card_back" -> state.update { it.copy(vehicleCardBackImageLoading = isLoading) }
            "card_front" -> state.update { it.copy(vehicleCardFrontImageLoading = isLoading) }
            "driving_licence" -> state.update { it.copy(licenceImageLoading = isLoading) }
            "insurance_card" -> state.update { it.copy(insuranceCardImageLoading = isLoading) }
        }
    }

    /**
     * A document counts as missing if it has no image, has any error or has not been marked
     * uploaded, so a rejected server image or a failed upload blocks submit.
     */
    internal fun onSubmitClick() {
        val missingImages = ArrayList<ImageType>()
        if (state.value.vehicleCardFrontImagePath is ImageSource.Empty ||
            state.value.vehicleCardFrontImageError != null ||
            !state.value.vehicleCardFrontImageUploadedSuccessfully
        ) {
            missingImages.add(ImageType.Front)
        }
        if (state.value.vehicleCardBackImagePath is ImageSource.Empty ||
            state.value.vehicleCardBackImageError != null ||
            !state.value.vehicleCardBackImageUploadedSuccessfully
        ) {
            missingImages.add(ImageType.Back)
        }
        if (state.value.licenceImagePath is ImageSource.Empty ||
            state.value.licenceImageError != null ||
            !state.value.licenceImageUploadedSuccessfully
        ) {
            missingImages.add(ImageType.Licence)
        }
        if (state.value.insuranceCardImagePath is ImageSource.Empty ||
            state.value.insuranceCardImageError != null ||
            !state.value.insuranceCardImageUploadedSuccessfully
        ) {
            missingImages.add(ImageType.Insurance)
        }
        if (missingImages.isEmpty()) {
            // Non-DataLayerError failures give a null status, so no message is shown; navigation
            // happens only after updateDocumentInfo returns normally.
            presenterScope.launch(CoroutineExceptionHandler { _, throwable ->
                setMessagePerErrorType((throwable as? DataLayerError)?.errorStatus)
            }) {
                dataProvider.updateDocumentInfo()
                emitNavigateBack()
            }
        } else {
            // Every missing document gets ImageRequired, which overwrites any earlier error such
            // as ImageNotFound; documents that passed the check keep their state.
            for (type in missingImages) {
                when (type) {
                    ImageType.Front -> state.update {
                        it.copy(vehicleCardFrontImageError = DocumentUploaderMessage.ImageRequired)
                    }
                    ImageType.Back -> state.update {
                        it.copy(vehicleCardBackImageError = DocumentUploaderMessage.ImageRequired)
                    }
                    ImageType.Licence -> state.update {
                        it.copy(licenceImageError = DocumentUploaderMessage.ImageRequired)
                    }
                    ImageType.Insurance -> state.update {
                        it.copy(insuranceCardImageError = DocumentUploaderMessage.ImageRequired)
                    }
                }
            }
        }
    }

    /**
     * Launches the camera only if an activity can handle ACTION_IMAGE_CAPTURE; otherwise nothing
     * starts and capturePath keeps its previous value.
     */
    internal fun openCameraToCaptureImage(imagePath: String, uri: Uri, imageType: ImageType) {
        this.imageType = imageType
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null serviceProvider or a non-PackageManager result becomes null here, which skips the
        // launch.
        val packageManager = serviceProvider?.getSystemService("package_manager") as? PackageManager
        if (packageManager != null && intent.resolveActivity(packageManager) != null) {
            capturePath = imagePath
            // The camera app writes the full image to this uri; the plain path is kept separately
            // so the state can show it after the result.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            router.startActivityForResult(intent, imageCaptureRequestCode)
        }
    }

    /**
     * For each document the path comes from the server URL and the uploaded flag is true when that
     * URL exists without a rejection reason. For example, a URL with status REJECTED and note
     * "blurry" gives the flag false, so submit reports it until it is re-uploaded. A null
     * documentInfo gives Empty paths, null notes and false flags for all four.
     */
    internal fun setDocumentInformationForm(documentInfo: EditDocumentInfoEntity?) {
        state.update {
            val frontNote = findNoteForField(documentInfo, "card_front")
            val backNote = findNoteForField(documentInfo, "card_back")
            val licenceNote = findNoteForField(documentInfo, "driving_licence")
            val insuranceNote = findNoteForField(documentInfo, "insurance_card")
            it.copy(
                vehicleCardFrontImagePath = buildImageSource(documentInfo?.payload?.cardFrontImageURL),
                vehicleCardFrontImageNote = frontNote,
                vehicleCardFrontImageUploadedSuccessfully = documentInfo?.payload?.cardFrontImageURL != null &&
                    !hasRejectionReason(frontNote, documentInfo.status),
                vehicleCardBackImagePath = buildImageSource(documentInfo?.payload?.cardBackImageURL),
                vehicleCardBackImageNote = backNote,
                vehicleCardBackImageUploadedSuccessfully = documentInfo?.payload?.cardBackImageURL != null &&
                    !hasRejectionReason(backNote, documentInfo.status),
                licenceImagePath = buildImageSource(documentInfo?.payload?.drivingLicenceImageURL),
                licenceImageNote = licenceNote,
                licenceImageUploadedSuccessfully = documentInfo?.payload?.drivingLicenceImageURL != null &&
                    !hasRejectionReason(licenceNote, documentInfo.status),
                insuranceCardImagePath = buildImageSource(documentInfo?.payload?.insuranceCardImageURI),
                insuranceCardImageNote = insuranceNote,
                insuranceCardImageUploadedSuccessfully = documentInfo?.payload?.insuranceCardImageURI != null &&
                    !hasRejectionReason(insuranceNote, documentInfo.status),
            )
        }
    }

    /**
     * A null status shows nothing; 1148, 1149 and 1150 map to their specific messages, and any
     * other status maps to UploadFailed.
     */
    private fun setMessagePerErrorType(errorStatus: Int?) {
        if (errorStatus != null) {
            when (errorStatus) {
                1148 -> state.update { it.copy(message = DocumentUploaderMessage.ImageSizeNotValid) }
                1149 -> state.update { it.copy(message = DocumentUploaderMessage.ImageCannotParse) }
                1150 -> state.update { it.copy(message = DocumentUploaderMessage.ImageFaceCovered) }
                else -> state.update { it.copy(message = DocumentUploaderMessage.UploadFailed) }
            }
        }
    }

    /**
     * Resets the message to null once the UI reports it as shown.
     */
    internal fun shownMessage() {
        state.update { it.copy(message = null) }
    }

    /**
     * Converts the image type to the string key that the upload call and the per-document state
     * handlers both switch on.
     */
    internal fun uploadImage(
        imageType: ImageType,
        imagePath: String?,
    ) {
        when (imageType) {
            ImageType.Front -> uploadCapturedImage("card_front", imagePath)
            ImageType.Back -> uploadCapturedImage("card_back", imagePath)
            ImageType.Licence -> uploadCapturedImage("driving_licence", imagePath)
            ImageType.Insurance -> uploadCapturedImage("insurance_card", imagePath)
        }
    }

    /**
     * The auth token is attached to the image URL; a null token is passed as an empty string.
     */
    private fun buildImageSource(url: String?): ImageSource {
        return if (url != null) {
            ImageSource.Url(GlideUrlHelper.getGlideUrl(url, balyAccountManager.getAuthToken().orEmpty())
            )}else{ImageSource.Empty}
    }

    /**
     * Uploads only when the path names an existing file. Loading turns on before the call, and
     * success clears loading and sets the uploaded flag. On failure, loading is cleared and a
     * message may be set, while the uploaded flag is left as it was.
     */
    private fun uploadCapturedImage(documentType: String, imagePath: String?) {
        imagePath?.let { File(it) }?.takeIf { it.exists() }?.let { file ->
            presenterScope.launch(CoroutineExceptionHandler { _, throwable ->
                setMessagePerErrorType((throwable as? DataLayerError)?.errorStatus)
                // Without this reset the spinner would stay on after a failed upload.
                handleLoadingImage(documentType, false)
            }) {
                handleLoadingImage(documentType, true)
                dataProvider.uploadImage(documentType, file)
                handleLoadedSuccessfullyMessage(documentType)
            }
        } ?: run {
            // The captured file is missing, so the matching document is marked as failed
            when (documentType) {
                "card_back" -> state.update {
                    it.copy(vehicleCardBackImageError = DocumentUploaderMessage.ImageNotFound)
                }
                "card_front" -> state.update {
                    it.copy(vehicleCardFrontImageError = DocumentUploaderMessage.ImageNotFound)
                }
                "driving_licence" -> state.update {
                    it.copy(licenceImageError = DocumentUploaderMessage.ImageNotFound)
                }
                "insurance_card" -> state.update {
                    it.copy(insuranceCardImageError = DocumentUploaderMessage.ImageNotFound)
                }
            }
        }
    }

    /**
     * All three conditions must hold: the camera request code, RESULT_OK and a stored capture
     * path; any other result changes nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == imageCaptureRequestCode && resultCode == Activity.RESULT_OK && capturePath != null) {
            when (imageType) {
                // Stores the local captured path and clears the error; the upload itself runs
                // later on a separate UploadImageClickListener event.
                ImageType.Front -> state.update {
                    it.copy(
                        vehicleCardFrontImagePath = ImageSource.Uri(capturePath.orEmpty()),
                        vehicleCardFrontImageError = null,
                    )
                }
                ImageType.Back -> state.update {
                    it.copy(
                        vehicleCardBackImagePath = ImageSource.Uri(capturePath.orEmpty()),
                        vehicleCardBackImageError = null,
                    )
                }
                ImageType.Licence -> state.update {
                    it.copy(
                        licenceImagePath = ImageSource.Uri(capturePath.orEmpty()),
                        licenceImageError = null,
                    )
                }
                ImageType.Insurance -> state.update {
                    it.copy(
                        insuranceCardImagePath = ImageSource.Uri(capturePath.orEmpty()),
                        insuranceCardImageError = null,
                    )
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Each UI event is forwarded to the matching handler above.
        state.collectEvents { event ->
            when (event) {
                is ImageUploadEvent.OnCloseClick -> emitNavigateBack()
                is ImageUploadEvent.OnConfirmClick -> onSubmitClick()
                is ImageUploadEvent.OnCaptureClickListener -> openCameraToCaptureImage(event.absolutePath, event.imageUri, event.imageType)
                // Retaking goes through a new capture click; the retake itself changes nothing.
                is ImageUploadEvent.OnRetakeClick -> Unit
                is ImageUploadEvent.UploadImageClickListener -> uploadImage(event.imageType, event.imagePath)
                is ImageUploadEvent.MessageShown -> shownMessage()
            }
        }
        // Load failures here are swallowed, leaving the form in its initial state.
        if (!deepLinkHandled) presenterScope.launch(
            CoroutineExceptionHandler { _, _ -> }
        ) {
            setDocumentInformationForm(dataProvider.fetchEditDocumentInfo())
        }
    }

    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        // Only the "documents" path is handled and consumed; other deep links are left unconsumed.
        when (deepLink.path3?.value) {
            "documents" -> {
                // Unlike the load in onAttach, a failed load here navigates back.
                presenterScope.launch(CoroutineExceptionHandler { _, _ -> emitNavigateBack() }) {
                    setDocumentInformationForm(dataProvider.fetchEditDocumentInfo())
                }
                // Set as soon as the load is launched, not when it finishes, so a later onAttach
                // skips its own fetch.
                deepLinkHandled = true
                consumeDeepLink()
            }
        }
    }

    /**
     * View contract for this interactor; it adds nothing beyond re-declaring these BaseView
     * members.
     */
    interface DocumentUploaderViewContract : BaseView {
        override val composeViewConstructor: ComposeViewConstructor

        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }
}
