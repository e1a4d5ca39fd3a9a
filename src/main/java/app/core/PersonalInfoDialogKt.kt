/*
 * Renders a scrollable single-choice list of City entries, one radio row per entry, with dividers
 * between rows. PersonalInfoDialogContent passes each entry, the current selection and an
 * index-based isLast flag to SelectableOptionRow. The selection is owned by the caller: it comes
 * in through selected and taps go out through onOptionSelected.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.auth.R as AuthR
import cab.snapp.driver.common.R

@Composable
fun PersonalInfoDialogContent(
    modifier: Modifier = Modifier,
    dialogFieldTypes: List<City>,
    selected: City?,
    onOptionSelected: (City) -> Unit
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // isLast compares the index with lastIndex. With three cities, indexes 0 and 1 get a
        // divider and index 2 does not, and an empty list renders no rows.
        itemsIndexed(dialogFieldTypes) { index, item ->
            SelectableOptionRow(
                item = item,
                selected = selected,
                onSelect = onOptionSelected,
                isLast = index == dialogFieldTypes.lastIndex
            )
        }
    }
}

@Composable
private fun SelectableOptionRow(
    item: City,
    selected: City?,
    onSelect: (City) -> Unit,
    isLast: Boolean
) {
    Column {
        // The whole row is selectable, so a tap on the label or blank space calls onSelect just
        // like the radio button does. A row counts as checked when item == selected, so a null
        // selection leaves every row unchecked.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectable(
                    selected = item == selected,
                    onClick = { onSelect(item) }
                )
                .padding(horizontal = dimensionResource(R.dimen.margin_standard)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The radio button has its own onClick, which makes the same onSelect(item) call for
            // taps that land on it.
            RadioButton(
                selected = item == selected,
                onClick = { onSelect(item) }
            )
            Text(text = item.value)
        }

        // The divider is skipped after the final row so the list does not end with a separator.
        if (!isLast) {
            // Padding is applied before height, so the medium margin surrounds a line that is
            // divider_height tall. The gray background is drawn inside that padding.
            Divider(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.margin_medium))
                    .height(dimensionResource(AuthR.dimen.divider_height))
                    .fillMaxWidth()
                    .background(color = AppTheme.extraColors.gray03)
            )
        }
    }
}
