/*
 * Immutable screen state for uploading four documents (vehicle card front and back, licence,
 * insurance card), each tracked by its own parallel set of image, error, note, loading and success
 * fields, plus screen-wide message, toast, submit, loading and error flags.
 */
package app.core

/**
 * A default instance means no image chosen, no errors, notes or messages, nothing loading or
 * uploaded, and ProfileDocumentType.PIK; as a data class, the generated copy lets one slot's
 * fields change while every other field keeps its value.
 */
data class DocumentUploaderUiState(
    val vehicleCardFrontImagePath: ImageSource = ImageSource.Empty,
    val vehicleCardBackImagePath: ImageSource = ImageSource.Empty,
    val licenceImagePath: ImageSource = ImageSource.Empty,
    val insuranceCardImagePath: ImageSource = ImageSource.Empty,

    val vehicleCardFrontImageError: DocumentUploaderMessage? = null,
    val vehicleCardBackImageError: DocumentUploaderMessage? = null,
    val licenceImageError: DocumentUploaderMessage? = null,
    val insuranceCardImageError: DocumentUploaderMessage? = null,
    val vehicleCardFrontImageNote: String? = null,
    val vehicleCardBackImageNote: String? = null,
    val licenceImageNote: String? = null,
    val insuranceCardImageNote: String? = null,
    val message: DocumentUploaderMessage? = null,
    val profileDocumentType: ProfileDocumentType = ProfileDocumentType.PIK,

    val vehicleCardFrontImageLoading: Boolean = false,
    val vehicleCardBackImageLoading: Boolean = false,
    val licenceImageLoading: Boolean = false,
    val insuranceCardImageLoading: Boolean = false,

    val vehicleCardFrontImageUploadedSuccessfully: Boolean = false,
    val vehicleCardBackImageUploadedSuccessfully: Boolean = false,
    val licenceImageUploadedSuccessfully: Boolean = false,
    val insuranceCardImageUploadedSuccessfully: Boolean = false,

    val showUploadedSuccessfullyToast: Boolean = false,
    val showSubmitSuccessfully: Boolean = false,
    val showSubmitLoading: Boolean = false,
    val showFullscreenLoading: Boolean = false,

    val showError: Int? = null,
    val showGeneralError: Boolean = false,
)
