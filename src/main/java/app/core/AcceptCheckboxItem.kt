/*
 * Draws one checkbox row of a lazy list whose checked state comes from acceptChecked in the shared
 * CarInfoUiState and whose clicks go straight to the parent.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R

internal class AcceptCheckboxItem(
    private val carInfo: CarInfoUiState,
    private val onAcceptClick: () -> Unit
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The checkbox does not toggle itself; it changes only when the parent updates
        // acceptChecked and recomposes this item.
        CarOwnerView(
            text = stringResource(id = R.string.accept),
            isChecked = carInfo.acceptChecked,
            onCheckboxClick = onAcceptClick,
            backgroundColor = AppTheme.extraColors.background,
            inverseColor = AppTheme.extraColors.inverse,
            textStyle = MaterialTheme.typography.caption,
            gray03Color = AppTheme.extraColors.gray03,
            primaryColor = AppTheme.extraColors.primary
        )
    }

}
