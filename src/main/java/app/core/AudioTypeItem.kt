/*
 * Draws one selectable row of a radio-button list: a radio button and its label, with
 * standard-margin spacing above and below and an optional divider underneath. The caller holds the
 * selection state and passes in the selected flag and click callback. Tapping anywhere in the
 * column or on the button itself runs the same onItemClick.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import cab.snapp.driver.common.R

@Composable
fun AudioTypeItem(modifier: Modifier, text: String, selected: Boolean, hideDivider: Boolean, onItemClick: () -> Unit) {
    // The caller's modifier is not used here but on the inner Row, so the tap target covers the
    // whole column, spacers and divider included.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .selectable(selected = selected, onClick = onItemClick),
        verticalArrangement = Arrangement.Top
    ) {
        SpacerHeight(height = dimensionResource(id = R.dimen.margin_standard))
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(
                selected = selected,
                onClick = onItemClick,
                colors = RadioButtonDefaults.colors(
                    selectedColor = MaterialTheme.colors.primary
                )
            )
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.onBackground,
                style = MaterialTheme.typography.h4
            )
        }
        SpacerHeight(height = dimensionResource(id = R.dimen.margin_standard))
        // When hideDivider is true, the bottom spacer is the last child and nothing is drawn after
        // it.
        if (!hideDivider)
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.divider_height)),
                color = AppTheme.extraColors.gray03
            )
    }
}
