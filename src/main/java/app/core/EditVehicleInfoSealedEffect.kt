package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity

/** Events the vehicle-info screen sends to its interactor. */
sealed class EditVehicleInfoSealedEffect {
    object NavigateBack : EditVehicleInfoSealedEffect()

    /** Opens car specs; carModelInfo is the vehicle info to edit, when the screen has one. */
    data class NavigateToCarSpecs(val carModelInfo: EditVehicleInfoEntity? = null) : EditVehicleInfoSealedEffect()
}

/** The screen's edit tap. */
val EDIT: EditVehicleInfoSealedEffect = EditVehicleInfoSealedEffect.NavigateToCarSpecs()

/** The screen's back tap. */
val EXIT: EditVehicleInfoSealedEffect = EditVehicleInfoSealedEffect.NavigateBack
