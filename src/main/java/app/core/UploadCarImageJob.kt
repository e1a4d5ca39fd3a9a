/*
 * Uploads a captured vehicle-card photo and reports each step through the interactor's state. It
 * maps the capture type to a document label and fails early if the file is missing. Otherwise it
 * marks the review as loading and uploads through the data provider. It clears loading on success,
 * or posts a failure carrying the throwable.
 */
package app.core

import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture
import cab.snapp.driver.profile.units.carspecs.EditCarSpecsInteractor
import kotlinx.coroutines.CoroutineScope
import java.io.File

private suspend fun CoroutineScope.uploadCarImageJob(
    imageCapture: TypeOfImageCapture,
    filePath: String,
    currentPresenter: EditCarSpecsInteractor
) {
    val fileToSend = File(filePath)
    // Any capture type other than VEHICLE_CARD_FRONT_IMAGE is sent as card_back.
    val documentTypeStringValue =
        if (imageCapture == TypeOfImageCapture.VEHICLE_CARD_FRONT_IMAGE) "card_front" else "card_back"
    if (fileToSend.exists().not())
        return currentPresenter.state.update(
            StateUpdate.VehicleImageUploadFailed(
                name = documentTypeStringValue,
                errorType = NOT_EXISTING_PHOTO
            )
        )
    // A failure in either the loading update or the upload ends up in onFailure.
    runCatching {
        currentPresenter.state.update(PhotoReview(imageType = imageCapture, isLoading = true))
        currentPresenter.dataProvider.uploadImage(
            imageType = documentTypeStringValue,
            file = fileToSend
        )
    }.onSuccess {
        currentPresenter.state.update(PhotoReview(imageType = imageCapture, isLoading = false))
    }.onFailure { throwable ->
        currentPresenter.state.update(
            StateUpdate.VehicleImageUploadFailed(
                name = documentTypeStringValue,
                throwable = throwable
            )
        )
    }
}
