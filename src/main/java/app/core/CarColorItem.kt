/*
 * Renders the car color picker as one lazy list item: a full-width combo box that shows the chosen
 * color and forwards taps to onCarColorClick, then a small gap and, only when the state's error
 * flag is on and no color is chosen, an empty-field error message.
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
 * Car color item implementation.
 *
 * @param state UI state of car information.
 * @param onCarColorClick Callback triggered when car color is clicked.
 */
@Composable
fun LazyItemScope.CarColorItem(
    state: CarInfoUiState,
    onCarColorClick: () -> Unit
) {
    // The combo box gets visibleModelValueErrorIndex alone as its error flag, whether or not a
    // color is chosen, and a null color is passed as an empty string.
    ComboBoxView(
        modifier = Modifier.fillMaxWidth(),
        onClick = onCarColorClick,
        value = state.carColorSelected ?: "",
        hint = stringResource(id = AuthR.string.singup_car_info_vehicle_color_hint),
        error = state.visibleModelValueErrorIndex,
        textColor = AppTheme.extraColors.inverse,
        errorColor = AppTheme.extraColors.red,
        borderColor = AppTheme.extraColors.gray01,
        hintColor = AppTheme.extraColors.gray03,
        iconColor = AppTheme.extraColors.gray04
    )
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))
    // Both conditions must hold, so once a color is chosen the message is hidden even while the
    // flag stays on.
    if (state.visibleModelValueErrorIndex && state.carColorSelected.isEmpty()) {
        ErrorView(
            error = stringResource(R.string.singup_personal_empty),
            color = AppTheme.extraColors.red
        )
    }
}
