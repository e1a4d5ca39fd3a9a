/*
 * Provides a Compose text input that keeps its own copy of the shown text and passes each accepted
 * edit to the caller. Every keystroke goes through a remembered validation lambda. Only edits it
 * accepts update the local state and reach onValueSet, so a rejected edit leaves the field showing
 * its previous value.
 */
package app.core

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.auth.R.string
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.common.R.drawable

/**
 * Draws an input (single-line unless singleLine is false) with a top-rounded background, a hint label and, when isError, a red
 * icon, red accents and errorText below.
 */
@Composable
internal fun TextFieldView(
    text: String,
    hint: String,
    onValueSet: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    modifier: Modifier,
    maxLength: Int = Int.MAX_VALUE,
    isError: Boolean,
    errorText: String,
    singleLine: Boolean = true,
    allowEmpty: Boolean = false,
    prefix: String = ""
) {
    // This is seeded from text only on first composition. Because remember has no key here, later
    // changes to text do not replace what the field shows.
    var localState by remember {
        mutableStateOf(text)
    }
    // The lambda is rebuilt only when one of these keys changes, so the checks use the current
    // limits, prefix and callback.
    val validation: (String) -> Unit = remember(allowEmpty, maxLength, prefix, keyboardType, onValueSet) {
        {
            // Length is measured on the raw input, without the prefix. Empty input passes only
            // when allowEmpty is set. For example, with maxLength 3, "1234" is dropped.
            if ((it.length <= maxLength && (allowEmpty || it.isNotEmpty()))) {
                when (keyboardType) {
                    // Example with prefix "98": "12" gives "9812" and is accepted. "1a" does not
                    // parse, becomes "-" and is dropped. "-5" parses to -5 and is dropped. "007"
                    // parses to 7 and passes, yet the field keeps showing "007". A prefix
                    // containing a non-digit makes every non-empty entry fail.
                    KeyboardType.Number -> {
                        // Empty input skips the number conversion and is accepted. Otherwise the
                        // whole string, with prefix in front, must consist of digits.
                        if ((if (it.isEmpty()) "" else prefix + (it.toBigIntegerOrNull() ?: "-")).toString()
                                .all { it.isDigit() }
                        ) {
                            // The field displays localState, and the caller receives the same
                            // accepted string.
                            localState = it
                            onValueSet(it)
                        }
                    }
                    else -> {
                        // Other keyboard types are checked only for length and emptiness above.
                        localState = it
                        onValueSet(it)
                    }
                }
            }
        }
    }

    Column {
        // Only the top corners are rounded, so the bottom edge, where the indicator line is drawn,
        // stays square.
        TextField(
            value = localState,
            onValueChange = validation,
            modifier = modifier
                .clip(
                    RoundedCornerShape(
                        topStart = dimensionResource(id = dimen.button_corner_radius),
                        topEnd = dimensionResource(id = dimen.button_corner_radius),
                        bottomEnd = 0.dp,
                        bottomStart = 0.dp
                    )
                )
                .height(dimensionResource(id = dimen.input_height))
                .focusable()
                .padding(0.dp),
            textStyle = MaterialTheme.typography.body1,
            label = {
                Text(
                    text = hint,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.body1
                )
            },
            trailingIcon = {
                if (isError) {
                    // The icon is shown only while isError holds. The same red tint also colours
                    // the focused indicator and label.
                    Icon(
                        painter = painterResource(id = drawable.ic_error_filled_24dp),
                        contentDescription = stringResource(id = string.error),
                        tint = AppTheme.extraColors.red
                    )
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = singleLine,
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.extraColors.inverse,
                backgroundColor = AppTheme.extraColors.gray01,
                unfocusedIndicatorColor = AppTheme.extraColors.gray03,
                focusedIndicatorColor = if (isError) AppTheme.extraColors.red else AppTheme.extraColors.primary,
                focusedLabelColor = if (isError) AppTheme.extraColors.red else AppTheme.extraColors.primary,
                unfocusedLabelColor = AppTheme.extraColors.gray04
            )
        )
        // The gap is always drawn, so the spacing below the field stays the same whether or not
        // the error text appears.
        Spacer(modifier = Modifier.height(dimensionResource(id = dimen.margin_small)))

        if (isError) {
            ErrorView(
                errorText = errorText
            )
        }
    }
}
