/*
 * Handles a continue click for vehicle info editing: it fetches the vehicle info, then attaches
 * the editor and updates the interactor's state through the matching mapper.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class EditVehicleInfoClickContinuation(private val interactor: EditUserInformationInteractor) {
    suspend operator fun invoke() {
        runCatching { interactor.dataProvider.fetchEditVehicleInfo() }
            .onSuccess {
                // On success and on 404 alike, the editor is attached before the state changes.
                interactor.router.attachEditVehicleInfo()
                interactor.state.update(EditUserInformationUiStateMapper.SetLoading)
            }
            .onFailure {
                // Only a DataLayerError carries a status, so any other throwable leaves error null
                // and takes the generic error branch.
                val error = it as? DataLayerError
                // A not-found error still opens the vehicle info editor
                if (error?.errorStatus == 404) {
                    interactor.router.attachEditVehicleInfo()
                    interactor.state.update(EditUserInformationUiStateMapper.SetVehicleNoAuth)
                } else {
                    interactor.state.update(EditUserInformationUiStateMapper.SetError)
                }
            }
    }
}
