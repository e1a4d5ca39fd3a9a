/*
 * Draws a single-line Material text field with a hint label, an error icon, an optional divider
 * and an error message below it. The text shown is held in local remembered state. Edits go
 * through a DigitsInputListener built from maxLength, prefix, keyboardType, onValueSet and that
 * state. The isError flag drives the error look: it picks the colors, the trailing icon, the
 * divider background and whether ErrorView appears. The TextField's own error flag stays false.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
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
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.common.R

/**
 * Each color parameter defaults to Color.Unspecified. Only cursorColor gets a fallback here, the
 * theme's primary color; the others go to textFieldColors as given.
 */
@Composable
fun TextFieldView(
    text: String,
    hint: String,
    onValueSet: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier,
    maxLength: Int = Int.MAX_VALUE,
    isError: Boolean = false,
    errorText: String = "",
    prefix: String = "",
    textColor: Color = Color.Unspecified,
    cursorColor: Color = Color.Unspecified,
    focusedIndicatorColor: Color = Color.Unspecified,
    unfocusedIndicatorColor: Color = Color.Unspecified,
    labelColor: Color = Color.Unspecified,
    errorColor: Color = Color.Unspecified,
    showDivider: Boolean = true,
) {
    // remember has no key, so this is seeded from text on first composition only. After that the
    // field shows localText, and the same state object is handed to the listener.
    val localText = remember { mutableStateOf(text) }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The field is clipped to rounded top corners of button_corner_radius with square bottom
        // corners. It has a fixed input_height and draws over a transparent background.
        TextField(
            value = localText.value,
            onValueChange = remember(maxLength, prefix, keyboardType, onValueSet) {
                // Keyed on maxLength, prefix, keyboardType and onValueSet, so a new listener is
                // made only when one of these changes. Each time it gets the same localText and a
                // fixed 0.
                DigitsInputListener(maxLength, prefix, keyboardType, onValueSet, localText, 0)
            },
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(id = R.dimen.button_corner_radius),
                        topEnd = dimensionResource(id = R.dimen.button_corner_radius),
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .height(dimensionResource(id = R.dimen.input_height))
                .focusable()
                .padding(dimensionResource(id = R.dimen.zero_dp)),
            enabled = true,
            readOnly = false,
            textStyle = MaterialTheme.typography.body1,
            label = { Text(text = hint, style = MaterialTheme.typography.body1, textAlign = TextAlign.Start) },
            placeholder = null,
            leadingIcon = null,
            trailingIcon = {
                if (isError) {
                    // Shown only while isError is true, tinted with errorColor. With no error, the
                    // trailing slot stays empty.
                    Icon(
                        painterResource(id = R.drawable.ic_error_filled_24dp),
                        stringResource(id = R.string.error_icon),
                        tint = errorColor
                    )
                }
            },
            isError = false,
            visualTransformation = VisualTransformation.None,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = textColor,
                backgroundColor = Color.Transparent,
                cursorColor = cursorColor.takeOrElse { MaterialTheme.colors.primary },
                focusedIndicatorColor = if (isError) errorColor else labelColor,
                unfocusedIndicatorColor = if (isError) errorColor else focusedIndicatorColor,
                focusedLabelColor = if (isError) errorColor else labelColor,
                unfocusedLabelColor = unfocusedIndicatorColor
            )
        )
        // The divider spans the full width at small_divider_height. Its background, errorColor
        // when isError and Color.Unspecified otherwise, is chosen through conditional.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.small_divider_height))
                    .conditional(
                        condition = isError,
                        ifTrue = { background(errorColor) },
                        ifFalse = { background(Color.Unspecified) }
                    )
            )
        }

        // This spacer is always added, so the margin_small gap appears even when no error message
        // follows.
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_small)))
        // ErrorView receives errorText and errorColor only in the error state. errorText is not
        // checked here.
        if (isError) ErrorView(errorText, errorColor)
    }
}
