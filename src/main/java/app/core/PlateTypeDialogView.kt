/*
 * Shows a bottom-sheet dialog of plate-type radio rows while isShowing is true and reports the
 * chosen PlateType on accept. The selection is an (index, label) pair held with rememberSaveable,
 * and it starts at the first entry of PlateConstants.PLATE_TYPE_SELECT. Clicking a row replaces
 * the pair. Accept maps the stored index to PlateType.values() by position, so both lists rely on
 * the same order. Dismissal goes straight to onDisMissClickListener.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import cab.snapp.driver.common.R
import cab.snapp.driver.common.compose.components.carComponents.PlateType

@Composable
fun PlateTypeDialogView(
    isShowing: Boolean, 
    onAcceptClickListener: (PlateType) -> Unit, 
    onDisMissClickListener: () -> Unit, 
    dividerColor: Color = Color.Unspecified
) {
    // Selected item as (index, value)
    var plateType by rememberSaveable { mutableStateOf(Pair(0, PlateConstants.PLATE_TYPE_SELECT[0].value)) }
    
    // plateType is declared above this check, so it stays in composition while the dialog is
    // hidden and the last choice is still selected when the dialog shows again.
    if (isShowing) {
        val stringResource = stringResource(R.string.plate_type)
        
        // The handler is keyed on plateType so accept reads the latest index. With the default
        // selection, index 0 maps to PlateType.values()[0].
        val onSubmitClick = remember(plateType, onAcceptClickListener) {
            { onAcceptClickListener(PlateType.values()[plateType.first]) }
        }
        
        ButtonSheetDialog(
            title = stringResource,
            onDisMissClickListener = onDisMissClickListener,
            onAcceptClickListener = onSubmitClick
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colors.background),
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))
                
                // Each row's click handler stores that row's own index and label. Remembering it
                // with plateType as a key rebuilds the handlers whenever the selection changes.
                PlateConstants.PLATE_TYPE_SELECT.forEachIndexed { index, item ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                onClick = remember(plateType, index, item) {
                                    { plateType = Pair(index, item.value) }
                                }
                            ),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // A row appears checked when its label equals the stored label, so
                        // selection is matched by text, not by index.
                        RadioButtonItemView(
                            title = item.value,
                            selectedValue = plateType.second
                        )
                        
                        // Dividers appear only between rows. For example, with three entries,
                        // indexes 0 and 1 get a divider and index 2 gets none.
                        if (index != PlateConstants.PLATE_TYPE_SELECT.size - 1) {
                            Divider(
                                modifier = Modifier.height(dimensionResource(id = R.dimen.divider_height)),
                                color = dividerColor
                            )
                        }
                    }
                }
            }
        }
    }
}
