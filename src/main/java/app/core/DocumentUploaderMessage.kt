package app.core

import androidx.annotation.StringRes
import cab.snapp.driver.profile.R

/** Messages of the document uploader, each shown with its string resource. */
enum class DocumentUploaderMessage(@StringRes val resId: Int) {
    ImageRequired(R.string.document_info_load_image_error),
    ImageNotFound(R.string.document_info_load_image_error),
    ImageSizeNotValid(R.string.document_info_upload_error_file_size),
    ImageCannotParse(R.string.document_info_upload_error_mime_type),
    ImageFaceCovered(R.string.document_info_upload_error),
    UploadFailed(R.string.document_info_upload_error),
}
