/*
 * Renders the car model picker as one lazy list item: a full-width combo box that shows the
 * selected model and sends taps to onCarModelClick, followed by a small gap and an empty-field
 * error text that appears only when visibleCarValueErrorIndex is set and no model is chosen.
 */
package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.auth.R as AuthR
import cab.snapp.driver.common.R

/**
 * Car model item implementation.
 *
 * @param state UI state of car information.
 * @param onCarModelClick Callback triggered when car model is clicked.
 */
@Composable
fun LazyItemScope.CarModelItem(
    state: CarInfoUiState,
    onCarModelClick: () -> Unit
) {
    // The error flag reaches the combo box unchanged, independent of the selection; a null model
    // falls back to an empty string.
    ComboBoxView(
        modifier = Modifier.fillMaxWidth(),
        onClick = onCarModelClick,
        value = state.carModelSelected ?: "",
        hint = stringResource(id = AuthR.string.singup_car_info_vehicle_model_hint),
        error = state.visibleCarValueErrorIndex,
        textColor = AppTheme.extraColors.inverse,
        errorColor = AppTheme.extraColors.red,
        borderColor = AppTheme.extraColors.gray01,
        hintColor = AppTheme.extraColors.gray03,
        iconColor = AppTheme.extraColors.gray04
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))
    // Requiring an empty selection as well means picking a model removes the message while the
    // flag stays on.
    if (state.visibleCarValueErrorIndex && state.carModelSelected.isEmpty()) {
        ErrorView(
            error = stringResource(R.string.singup_personal_empty),
            color = AppTheme.extraColors.red
        )
    }
}
