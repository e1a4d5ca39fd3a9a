package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum

/**
 * Defaults to null until a car-specs status is set.
 */
data class EditVehicleInfoUiState(
    val onSetCarSpecsStatus: EditProfileInfoStatusEnum? = null,
    val nativeEditVehicleInfoState: ComponentViewState = ComponentViewState.Initial,
    val uiState: Error? = null,
) {
    /** Error shown after a vehicle-info request; message is the server's text, if any. */
    sealed class Error {
        data class InvalidInfo(val message: String?) : Error()
        data class GenericError(val message: String?) : Error()
    }
}
