/*
 * Draws the inspection expiry date picker as a lazy list item. A tap only calls
 * onInspectionDateClick, and the chosen date comes back through inspectionDateValue in
 * CarInfoUiState. A null date shows as an empty box.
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
import cab.snapp.driver.auth.R

internal class InspectionDateItem(
    private val carInfo: CarInfoUiState,
    private val onInspectionDateClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        // isError gets the flag alone, so the box is marked as an error whenever
        // visibleInspectionErrorIndex is set, even after a date has been picked.
        ComboBoxView(
            modifier = Modifier.fillMaxWidth(),
            onItemSelected = onInspectionDateClick,
            value = carInfo.inspectionDateValue ?: "",
            label = stringResource(id = R.string.singup_car_info_inspection_exp_date_hint),
            hasHintValue = false,
            isError = carInfo.visibleInspectionErrorIndex,
            inverseColor = AppTheme.extraColors.inverse,
            redColor = AppTheme.extraColors.red,
            gray01Color = AppTheme.extraColors.gray01,
            gray03Color = AppTheme.extraColors.gray03,
            gray04Color = AppTheme.extraColors.gray04
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)))
        // The empty-field message needs both the flag and a null or empty date. For example, with
        // the flag set and the date "1402/05/01", the box stays marked but no message is drawn.
        if (carInfo.visibleInspectionErrorIndex && carInfo.inspectionDateValue.isNullOrEmpty()) {
            ErrorView(
                text = stringResource(id = cab.snapp.driver.common.R.string.singup_personal_empty),
                redColor = AppTheme.extraColors.red
            )
        }
    }
}
