package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum

/**
 * Defaults to null until a car-specs status is set.
 */
data class EditVehicleInfoUiState(
    val onSetCarSpecsStatus: EditProfileInfoStatusEnum? = null,
)
