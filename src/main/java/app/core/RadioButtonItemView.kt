/*
 * Draws a full-width, fixed-height row with a radio button followed by its title. The row holds no
 * state of its own: selection comes only from comparing selectedValue with title. The button's own
 * click handler does nothing, so the row does not change its selection itself.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

@Composable
fun RadioButtonItemView(title: String, selectedValue: String?) {
    val modifier = Modifier
        .fillMaxWidth()
        .height(dimensionResource(R.dimen.button_height_medium))
        .background(MaterialTheme.colors.background)
    // A null or empty selectedValue never selects the row. For example, title "Cash" is selected
    // only when selectedValue is exactly "Cash", with the same case.
    val isSelected = selectedValue != null && selectedValue.isNotEmpty() && selectedValue == title
    Row(verticalAlignment = Alignment.CenterVertically, modifier = modifier) {
        RadioButton(
            modifier = Modifier.padding(0.dp),
            selected = isSelected,
            onClick = { /*do nothing*/ },
            colors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colors.primary)
        )
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.margin_medium)))
        Text(
            text = title,
            color = AppTheme.extraColors.inverse,
            fontSize = dimensionResource(id = R.dimen.text_size_large).value.sp,
            style = MaterialTheme.typography.caption
        )

    }
}
