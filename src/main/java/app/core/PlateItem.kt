package app.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R
import cab.snapp.driver.common.compose.components.carComponents.PlateType

/**
 * Plate item implementation.
 *
 * @param state UI state of car information.
 * @param onPlateTypeClick Callback triggered when plate type is clicked.
 * @param onZoneClick Callback triggered when zone is clicked.
 * @param onCharacterClick Callback triggered when character is clicked.
 * @param onPartAChange Callback triggered when part A changes.
 * @param onPartBChange Callback triggered when part B changes.
 * @param onIranIdChange Callback triggered when Iran ID changes.
 */
@Composable
fun LazyItemScope.PlateItem(
    state: CarInfoUiState,
    onPlateTypeClick: () -> Unit,
    onZoneClick: () -> Unit,
    onCharacterClick: () -> Unit,
    onPartAChange: (String) -> Unit,
    onPartBChange: (String) -> Unit,
    onIranIdChange: (String) -> Unit
) {
    // This item keeps no state of its own. Field values are read from state, and edits and clicks
    // are only reported through the callbacks. characterValue is null when no plate character is
    // set. The error index is the same plate-type flag that PlateTypeItem uses.
    CarInfoForm.PlateFields(
        onPlateTypeClicked = onPlateTypeClick,
        onZoneTypeClicked = onZoneClick,
        onCharacterClick = onCharacterClick,
        plateType = state.plateType,
        zoneValue = state.plateZoneTypeValue.value,
        characterValue = state.plateCharacter?.value,
        partA = state.platePartA,
        partB = state.platePartB,
        iranId = state.plateIranId,
        onPartAChange = onPartAChange,
        onPartBChange = onPartBChange,
        onIranIdChange = onIranIdChange,
        visibleErrorIndex = state.visiblePlateTypeIndex
    )
    // Small gap after the plate fields before the next list item.
    Spacer(Modifier.height(dimensionResource(R.dimen.margin_small)))
}
