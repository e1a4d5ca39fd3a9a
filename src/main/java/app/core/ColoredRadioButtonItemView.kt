/*
 * Draws a full-width row of fixed height with a radio button, a spacer and a title. The button is
 * selected when the title matches the selected title. All sizes come from dimension resources, and
 * any color left as Unspecified falls back to the defaults of the component using it.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

@Composable
fun RadioButtonItemView(
    title: String,
    selectedTitle: String? = null,
    selectedColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified
) {
    // A null or empty selectedTitle leaves the row unselected whatever its title; otherwise this
    // is plain, case-sensitive equality, so "Cash" against "Cash" selects and "Cash" against
    // "cash" does not.
    val isSelected = selectedTitle != null && selectedTitle != "" && selectedTitle == title
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.button_height_medium))
            .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click handler is empty, so the selected look changes only when the caller passes a
        // new selectedTitle.
        RadioButton(
            selected = isSelected,
            onClick = {},
            modifier = Modifier.padding(dimensionResource(R.dimen.zero_dp)),
            colors = RadioButtonDefaults.colors(selectedColor = selectedColor)
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.margin_medium)))
        Text(
            text = title,
            color = textColor,
            fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
            style = MaterialTheme.typography.caption
        )
    }
}
