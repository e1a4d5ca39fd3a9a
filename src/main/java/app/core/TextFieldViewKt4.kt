/*
 * Draws a styled text field that keeps its own text and checks each edit against an optional
 * validator and a length limit. An edit that passes both replaces the text and is passed to
 * enterValue, while a rejected edit leaves the field as it was. The text is saved across
 * recreation, so it starts from the text argument only the first time. The keyboard offers a Next
 * action, which hides the keyboard and calls onDone with true.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.sp
import cab.snapp.driver.common.R

@Composable
fun TextFieldView(
    enterValue: (String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    hint: String,
    text: String?,
    onDone: ((Boolean) -> Unit)? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    validator: RegexMatcher? = null,
    maxLength: Int = Int.MAX_VALUE,
) {

    // rememberSaveable keeps the saved value, so later changes to the text parameter don't reset
    // the field; a null text starts it empty.
    var readText by rememberSaveable { mutableStateOf(text ?: "") }
    // The controller can be null when no software keyboard is available, hence the safe call in
    // onNext.
    val keyboardController = LocalSoftwareKeyboardController.current
    TextField(
        value = readText,
        onValueChange = {

            if ((validator == null || validator(it)) && it.length <= maxLength) {
                // Reached only if the edit passes the validator, or there is none, and is no
                // longer than maxLength; with maxLength 4, typing a fifth character is dropped.
                readText = it
                enterValue(readText)
            }
        },
        modifier = modifier,
        label = {
            Text(
                text = hint,
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp
            )
        },
        shape = RoundedCornerShape(
            topStart = dimensionResource(R.dimen.button_corner_radius),
            topEnd = dimensionResource(R.dimen.button_corner_radius)
        ),
        colors = TextFieldDefaults.textFieldColors(
            textColor = colorResource(R.color.gray06),
            backgroundColor = colorResource(R.color.gray02),
            cursorColor = Color.Transparent,
            focusedIndicatorColor = colorResource(R.color.blue),
            unfocusedIndicatorColor = colorResource(R.color.gray03),
            disabledIndicatorColor = colorResource(R.color.transparent),
            focusedLabelColor = colorResource(R.color.blue),
            unfocusedLabelColor = colorResource(R.color.gray04),

        ),
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType, imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(onNext = {
            keyboardController?.hide()
            onDone?.invoke(true)
        }),
    )
}
