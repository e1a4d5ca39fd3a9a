/*
 * Sealed set of user and UI events for an image capture and upload flow. The capture and upload
 * events carry the image location and its ImageType, while the others carry no data.
 */
package app.core

import android.net.Uri
import cab.snapp.driver.profile.units.documentuploader.arc.ImageType

sealed class ImageUploadEvent {
    object OnCloseClick : ImageUploadEvent()
    data class OnCaptureClickListener(
        val imageUri: Uri,
        val absolutePath: String,
        val imageType: ImageType
    ) :
        ImageUploadEvent()

    object OnRetakeClick : ImageUploadEvent()
    object OnConfirmClick : ImageUploadEvent()
    object MessageShown : ImageUploadEvent()
    data class UploadImageClickListener(val imagePath: String, val imageType: ImageType) :
        ImageUploadEvent()
}
