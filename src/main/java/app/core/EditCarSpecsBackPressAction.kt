package app.core

import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions

/**
 * This action notifying the back press button of [EditCarSpecsInteractor].
 *
 * @property interactor The [EditCarSpecsInteractor] instance to access sharedFlow which notifying the back press button.
 */
class EditCarSpecsBackPressAction(private val interactor: EditCarSpecsInteractor) {

    /**
     * Emits NAVIGATE_BACK on the interactor's shared flow.
     */
    suspend operator fun invoke() {
        interactor.editCarSpecsActions.emit(EditCarSpecsActions.NAVIGATE_BACK)
    }
}
