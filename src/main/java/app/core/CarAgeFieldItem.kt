/*
 * Draws the vehicle production year field as a lazy list item, with a small gap below it. The
 * value and the error flag are read from CarInfoUiState, and each edit is passed to the parent
 * through onCarAgeChange.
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
import androidx.compose.ui.text.input.KeyboardType
import cab.snapp.driver.auth.R

internal class CarAgeFieldItem(
    private val carInfo: CarInfoUiState,
    private val onCarAgeChange: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The stored carAge goes through convertToArabicNumber before it is shown, and a null
        // result shows as an empty field. The error text is shown whenever
        // visibleAgeValueErrorIndex is true, whatever the field holds.
        TextFieldView(
            value = convertToArabicNumber(carInfo.carAge).orEmpty(),
            label = stringResource(id = R.string.singup_car_info_vehicle_production_year_hint),
            onTextChanged = onCarAgeChange,
            modifier = Modifier.fillMaxWidth(),
            keyboardType = KeyboardType.Number,
            errorMessage = stringResource(R.string.singup_car_info_vehicle_production_year_error),
            showErrorMessage = carInfo.visibleAgeValueErrorIndex,
            inverseColor = AppTheme.extraColors.inverse,
            redColor = AppTheme.extraColors.red,
            gray01Color = AppTheme.extraColors.gray01,
            gray03Color = AppTheme.extraColors.gray03,
            gray04Color = AppTheme.extraColors.gray04,
            primaryColor = AppTheme.extraColors.primary
        )
        // The xxsmall gap keeps the next list item from touching this field.
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_xxsmall)))
    }
}
