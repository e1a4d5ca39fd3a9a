/*
 * Renders a single-line Material text field with a floating hint label, top-only rounded corners,
 * a fixed height and colours from the app theme. The field holds its own text state, seeded from
 * the text argument, and routes edits through a remembered change handler built from maxLines,
 * onValueSet and that state.
 */
package app.core

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.common.R

@Composable
fun TextFieldView(
    text: String,
    hint: String,
    onValueSet: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier,
    maxLines: Int = Int.MAX_VALUE,
) {
    // remember has no keys here, so this state survives recomposition and a later change to the
    // text argument does not replace the value already shown.
    val textState = remember { mutableStateOf(text) }

    // The change handler is rebuilt only when maxLines or onValueSet changes, and it is given
    // textState along with the caller's callback.
    TextField(
        value = textState.value,
        onValueChange = remember(maxLines, onValueSet) { PlateTextFieldOnChange(maxLines, onValueSet, textState) },
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.button_corner_radius),
                    topEnd = dimensionResource(id = R.dimen.button_corner_radius),
                ),
            )
            .height(dimensionResource(id = R.dimen.input_height))
            .focusable(),
        readOnly = false,
        textStyle = MaterialTheme.typography.body1,
        label = { Text(text = hint, style = MaterialTheme.typography.body1, textAlign = TextAlign.Start) },
        isError = false,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = AppTheme.extraColors.inverse,
            backgroundColor = AppTheme.extraColors.gray01,
            focusedIndicatorColor = MaterialTheme.colors.primary,
            unfocusedIndicatorColor = AppTheme.extraColors.gray03,
            focusedLabelColor = MaterialTheme.colors.primary,
            unfocusedLabelColor = AppTheme.extraColors.gray04,
        ),
    )
}
