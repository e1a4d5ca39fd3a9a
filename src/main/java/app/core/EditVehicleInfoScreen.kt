package app.core

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** The vehicle-info section: system back goes to backInteractor, a tap on the section to interactor. */
@Composable
internal fun EditVehicleInfoScreen(
    state: EditVehicleInfoUiState,
    backInteractor: () -> Unit,
    interactor: () -> Unit,
) {
    BackHandler(onBack = backInteractor)
    EditVehicleInfoBody(uiState = state, onEditCarSpecsFunction = interactor)
}
