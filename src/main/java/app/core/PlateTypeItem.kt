/*
 * Builds the plate type row as one lazy list item, with a medium gap above and a small gap below.
 * Inside a full-width Row, a combo box showing the selected plate type sends taps to
 * onPlateTypeClick and shares the width with CarInfoForm.PlateRow. The same state object feeds
 * both children, and visiblePlateTypeIndex sets the combo box's error flag.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R

/**
 * Plate type item implementation.
 *
 * @param state UI state of car information.
 * @param onPlateTypeClick Callback triggered when plate type is clicked.
 */
@Composable
fun LazyItemScope.PlateTypeItem(
    state: CarInfoUiState,
    onPlateTypeClick: () -> Unit
) {
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_medium)))
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the combo box whatever width the spacer and PlateRow leave over; a null
        // plate type value is shown as an empty string.
        ComboBoxView(
            modifier = Modifier.weight(1f),
            onClick = onPlateTypeClick,
            value = state.plateTypeValue.value ?: "",
            hint = stringResource(id = R.string.plate_type),
            error = state.visiblePlateTypeIndex,
            textColor = AppTheme.extraColors.inverse,
            errorColor = AppTheme.extraColors.red,
            borderColor = AppTheme.extraColors.gray01,
            hintColor = AppTheme.extraColors.gray03,
            iconColor = AppTheme.extraColors.gray04
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.margin_small)))
        // this is the enclosing RowScope, handed over so PlateRow can use row-scoped modifiers.
        CarInfoForm.PlateRow(
            scope = this,
            state = state
        )
    }
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))
}
