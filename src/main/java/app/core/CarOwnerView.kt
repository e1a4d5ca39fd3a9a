/*
 * Draws one full-width selectable option: a radio button and a title in a row, with
 * standard-margin spacers above and below it and a divider underneath. The composable holds no
 * state of its own. The caller decides whether the option is selected and handles taps through
 * click, and can override every color and the text style.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import cab.snapp.driver.common.R

@Composable
fun CarOwnerView(
    title: String,
    selected: Boolean,
    click: () -> Unit,
    background: Color = Color.Unspecified,
    textColor: Color = Color.Unspecified,
    textStyle: TextStyle = TextStyle.Default,
    dividerColor: Color = Color.Unspecified,
    radioColor: Color = Color.Unspecified,
) {
    // The click handler sits on the outer Column, so taps on the spacers and the divider count as
    // well as taps on the row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .clickable(onClick = click),
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
        // The row has a fixed height taken from button_height_medium, and it centers the radio
        // button and the title vertically within it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.button_height_medium))
                .background(background),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The whole row handles clicks; the radio button itself is display-only.
            RadioButton(
                enabled = true,
                selected = selected,
                modifier = Modifier.padding(dimensionResource(R.dimen.zero_dp)),
                colors = RadioButtonDefaults.colors(
                    selectedColor = radioColor,
                ),
                onClick = null,
            )
            // The title follows the radio button with no spacing between them, since the radio
            // button's padding is zero_dp.
            Text(
                text = title,
                color = textColor,
                style = textStyle,
            )
        }
        Spacer(Modifier.height(dimensionResource(R.dimen.margin_standard)))
        // The divider's thickness comes from its height modifier, which is set to divider_height.
        Divider(
            modifier = Modifier
                .height(dimensionResource(R.dimen.divider_height)),
            color = dividerColor,
        )
    }
}
