/*
 * Reducer that returns a copy of the UI state with infoTextToast set to the held error's message.
 */
package app.core

import cab.snapp.driver.network.models.DataLayerError

class InRideInfoToastUpdater(@JvmField val error: DataLayerError) : (InRideUiState) -> InRideUiState {
    override operator fun invoke(it: InRideUiState): InRideUiState {
        return it.copy(infoTextToast = error.message)
    }
}
