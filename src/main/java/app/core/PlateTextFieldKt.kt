/*
 * Draws a single-line labelled text field, optionally with a thin divider below it whose color
 * reflects whether the field is empty. The field keeps its own text state. Each edit within
 * maxLength updates that state and is then reported through onValueSet, while a longer edit is
 * dropped. The colors passed in are mapped onto the Material text field colors. The column's fixed
 * height from resources holds both the field and the divider.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import cab.snapp.driver.common.R

/**
 * Every color defaults to Color.Unspecified and maxLength to Int.MAX_VALUE, so with no limit
 * given, any length is accepted.
 */
@Composable
fun PlateTextFieldView(
    text: String,
    hint: String,
    onValueSet: (text: String) -> Unit,
    variant: KeyboardType = KeyboardType.Text,
    modifier: Modifier,
    maxLength: Int = Int.MAX_VALUE,
    showDivider: Boolean = false,
    textColor: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
    dividerColor: Color = Color.Unspecified,
    labelColor: Color = Color.Unspecified,
    focusColor: Color = Color.Unspecified,
    emptyDividerColor: Color = Color.Unspecified,
) {

    // Seeded from text on the first composition only; after that the field shows this state, which
    // changes only inside onValueChange.
    val customText = remember { mutableStateOf(text) }

    val textStyle = MaterialTheme.typography.body1
    // focusColor serves both the focused indicator and the focused label; when unfocused, the
    // indicator uses dividerColor and the label uses labelColor.
    val localColor = TextFieldDefaults.textFieldColors(
        textColor = textColor,
        backgroundColor = backgroundColor,
        focusedIndicatorColor = focusColor,
        unfocusedIndicatorColor = dividerColor,
        focusedLabelColor = focusColor,
        unfocusedLabelColor = labelColor
    )
    Column(
        modifier = modifier.height(dimensionResource(id = R.dimen.input_height)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The field takes the column's input_height less the divider's, so the divider shows.
        TextField(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.button_corner_radius),
                        topEnd = dimensionResource(id = R.dimen.button_corner_radius)
                    )
                )
                .weight(1f)
                .focusable(),
            value = customText.value,
            textStyle = textStyle,
            colors = localColor,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = variant),
            onValueChange = { newText ->
                // Input longer than maxLength is rejected
                if (newText.length <= maxLength) {
                    // State is set before onValueSet runs. With maxLength 7, an edit that reaches
                    // 8 characters, whether typed or pasted, is dropped whole rather than cut to
                    // 7, and the callback is not called.
                    customText.value = newText
                    onValueSet(newText)
                }
            },
            readOnly = false,
            label = {
                Text(
                    text = hint,
                    style = MaterialTheme.typography.body1,
                    textAlign = TextAlign.Start
                )
            })
        // Without the divider, the weighted field alone fills the column's height.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.small_divider_height))
                    .conditional(customText.value.isEmpty(), {
                        background(emptyDividerColor)
                    }, {
                        background(dividerColor)
                    })
            )
        }
    }
}
