/*
 * Acts as a state reducer that returns a copy of the given DocumentUploaderUiState with one
 * picture field set to a Uri of the presenter's capturePath. The presenter is read inside invoke,
 * so the path used is whatever capturePath holds when the update runs.
 */
package app.core

import cab.snapp.driver.profile.units.documentuploader.DocumentUploaderPresenter

// Puts the captured image into the picture slot selected by updateKind and clears that slot's paired field.
internal class DocumentUploadUpdate(private val owner: DocumentUploaderPresenter, private val updateKind: Int) : Function1<DocumentUploaderUiState, DocumentUploaderUiState> {

    override fun invoke(p1: DocumentUploaderUiState): DocumentUploaderUiState {
        when (updateKind) {
            0 -> {
                val capturePath = owner.capturePath
                return p1.copy(frontPic = ImageSource.Uri(capturePath), frontPicError = null)
            }

            1 -> {
                val capturePath2 = owner.capturePath
                return p1.copy(backPic = ImageSource.Uri(capturePath2), backPicError = null)
            }

            2 -> {
                val capturePath3 = owner.capturePath
                return p1.copy(profilePic = ImageSource.Uri(capturePath3), profilePicError = null)
            }

            else -> {
                // Any updateKind other than 0, 1 or 2, negative values included, lands in the
                // license slot.
                val capturePath4 = owner.capturePath
                return p1.copy(licensePic = ImageSource.Uri(capturePath4), licensePicError = null)
            }
        }
    }
}
