/*
 * Draws the car owner part of the car info form as one lazy list item. A checkbox labelled with
 * the cancel string is bound to cancellChecked. When showCarOwnerView is true, owner name and
 * national id fields follow it, then a divider. All values and flags come from the shared
 * CarInfoUiState, and the parent handles every click or edit through the given callbacks, so this
 * item only reflects state.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import cab.snapp.driver.common.R

internal class CarOwnerDetailsItems(
    private val carInfo: CarInfoUiState,
    private val onCancelClick: () -> Unit,
    private val onCarOwnerNameChange: (String) -> Unit,
    private val onNationalIdChange: (String) -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        // Clicks go only to onCancelClick, so the box changes only after the parent updates
        // cancellChecked.
        CarOwnerView(
            text = stringResource(id = R.string.cancel),
            isChecked = carInfo.cancellChecked,
            onCheckboxClick = onCancelClick,
            backgroundColor = AppTheme.extraColors.background,
            inverseColor = AppTheme.extraColors.inverse,
            textStyle = MaterialTheme.typography.caption,
            gray03Color = AppTheme.extraColors.gray03,
            primaryColor = AppTheme.extraColors.primary
        )
        // While showCarOwnerView is false, only the checkbox is drawn and the owner fields and
        // divider are left out of the list item.
        if (carInfo.showCarOwnerView) {
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_medium)))
            // A null owner name shows as an empty field. The error needs both
            // visibleCarOwnerErrorIndex and an empty name, so typing any character hides it even
            // while the flag stays set.
            TextFieldView(
                value = carInfo.carOwnerName ?: "",
                label = stringResource(id = cab.snapp.driver.auth.R.string.singup_car_info_owner_name_hint),
                onTextChanged = onCarOwnerNameChange,
                modifier = Modifier.fillMaxWidth(),
                keyboardType = KeyboardType.Text,
                errorMessage = stringResource(id = R.string.singup_personal_empty),
                showErrorMessage = carInfo.visibleCarOwnerErrorIndex && carInfo.carOwnerName.isNullOrEmpty(),
                inverseColor = AppTheme.extraColors.inverse,
                redColor = AppTheme.extraColors.red,
                gray01Color = AppTheme.extraColors.gray01,
                gray03Color = AppTheme.extraColors.gray03,
                gray04Color = AppTheme.extraColors.gray04,
                primaryColor = AppTheme.extraColors.primary
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_xxsmall)))

            // The national id field takes a number keyboard and is given a pattern of exactly ten
            // digits. The error shown here still depends only on the flag being set and the value
            // being null or empty.
            TextFieldView(
                value = carInfo.carOwnerNationalId ?: "",
                label = stringResource(id = cab.snapp.driver.auth.R.string.singup_car_info_national_id_hint),
                onTextChanged = onNationalIdChange,
                modifier = Modifier.fillMaxWidth(),
                keyboardType = KeyboardType.Number,
                errorMessage = stringResource(id = cab.snapp.driver.auth.R.string.singup_car_info_national_id_error),
                showErrorMessage = carInfo.visibleCarNationalIdErrorIndex && carInfo.carOwnerNationalId.isNullOrEmpty(),
                regex = "[0-9]{10}",
                inverseColor = AppTheme.extraColors.inverse,
                redColor = AppTheme.extraColors.red,
                gray01Color = AppTheme.extraColors.gray01,
                gray03Color = AppTheme.extraColors.gray03,
                gray04Color = AppTheme.extraColors.gray04,
                primaryColor = AppTheme.extraColors.primary
            )

            // The standard gap and the gray03 divider set the owner block apart from the items
            // after it in the list.
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = cab.snapp.driver.auth.R.dimen.divider_height))
                    .background(AppTheme.extraColors.gray03)
            )
        }
    }
}
