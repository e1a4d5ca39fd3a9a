/*
 * Draws one radio-style option of a zone filter list: a selectable column with a radio button and
 * label between two medium spacers, then a divider, or a large spacer when it is the last item.
 */
package app.core

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import cab.snapp.driver.common.R

@Composable
fun ZoneFilterItem(
    modifier: Modifier,
    itemText: String,
    selected: Boolean,
    isLastItem: Boolean,
    onOptionSelected: () -> Unit
) {
    // Both the column's selectable modifier and the RadioButton call onOptionSelected, so a tap
    // anywhere on the item selects it; the null indication means the column draws no ripple.
    Column(
        modifier = modifier.selectable(
            selected = selected,
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = onOptionSelected
        )
    ) {
        SpacerHeight(dimensionResource(id = R.dimen.margin_medium))
        // The caller's modifier is applied again here, so any padding or size in it affects both
        // the column and this row.
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(
                selected = selected,
                onClick = onOptionSelected,
                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colors.primary
                )
            )

            Text(
                text = itemText,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h4,
            )
        }

        SpacerHeight(dimensionResource(id = R.dimen.margin_medium))

        // Dividers separate items; the last item gets extra bottom space instead.
        if (!isLastItem) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.padding_medium))
                    .height(dimensionResource(id = R.dimen.divider_height)),
                color = ExtraColorsTheme.extraColors.gray03
            )
        } else {
            SpacerHeight(dimensionResource(id = R.dimen.margin_large))
        }
    }
}
