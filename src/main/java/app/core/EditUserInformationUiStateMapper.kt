package app.core

/** State updates of the profile-edit unit after a vehicle-info fetch. */
object EditUserInformationUiStateMapper {
    /** The fetch succeeded and the editor is open: loading ends, no error. */
    val SetLoading: (ProfileEditUiState) -> ProfileEditUiState = { it.copy(onStartLoading = false, onShowError = false) }

    /** Nothing is on file yet (404): the editor opens empty, so this is not an error. */
    val SetVehicleNoAuth: (ProfileEditUiState) -> ProfileEditUiState = { it.copy(onStartLoading = false, onShowError = false) }

    /** Any other failure: loading ends and the error shows. */
    val SetError: (ProfileEditUiState) -> ProfileEditUiState = { it.copy(onStartLoading = false, onShowError = true) }
}
