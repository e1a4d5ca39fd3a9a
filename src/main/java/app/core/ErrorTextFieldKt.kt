/*
 * Renders a single-line text field with a hint label, error colouring, a trailing error icon and
 * an error message below it. The field keeps its own text in remembered state that is seeded from
 * text once, so later changes to the text argument are not displayed. Edits go through
 * DigitsInputListener, which writes into that state and reports the value to onValueSet. isError
 * turns the focused indicator and label red, adds the icon and shows ErrorView under a small
 * spacer.
 */
package app.core

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cab.snapp.driver.auth.R.string
import cab.snapp.driver.common.R

@Composable
fun TextFieldView(
	text: String,
	hint: String,
	onValueSet: (String) -> Unit,
	keyboardType: KeyboardType = KeyboardType.Text,
	modifier: Modifier,
	maxLength: Int = Int.MAX_VALUE,
	isError: Boolean,
	errorText: String,
	prefix: String = ""
) {
	// The TextField displays this state rather than the text parameter, so typing only appears
	// because the listener writes into this same instance.
	val textValue = remember { mutableStateOf(text) }
	// Rebuilt whenever prefix, maxLength, keyboardType or onValueSet changes, so a fresh
	// onValueSet lambda on each recomposition rebuilds it every time. The listener keeps digits
	// only for Number, stores the result in textValue and passes it to onValueSet.
	val textChanged = remember(prefix, maxLength, keyboardType, onValueSet) {
		// prefix and maxLength are forwarded as given, so a caller who passes neither supplies an
		// empty prefix and a maxLength of Int.MAX_VALUE.
		DigitsInputListener(
			maxLength = maxLength,
			prefix = prefix,
			keyboardType = keyboardType,
			onValueSet = onValueSet,
			value = textValue,
			type = 0
		)
	}
	Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
		// The caller's modifier is applied first. The clip then rounds only the top corners, a
		// fixed input height is set, and padding(0.dp) adds no space.
		TextField(
			modifier = modifier
				.clip(
					shape = RoundedCornerShape(
						topStart = dimensionResource(R.dimen.button_corner_radius),
						topEnd = dimensionResource(R.dimen.button_corner_radius)
					)
				)
				.height(dimensionResource(R.dimen.input_height))
				.focusable()
				.padding(0.dp),
			value = textValue.value,
			textStyle = MaterialTheme.typography.body1,
			colors = TextFieldDefaults.textFieldColors(
				textColor = AppTheme.extraColors.inverse,
				backgroundColor = AppTheme.extraColors.gray01,
				focusedIndicatorColor =
				if (isError) AppTheme.extraColors.red
				else AppTheme.extraColors.primary,
				unfocusedIndicatorColor = AppTheme.extraColors.gray03,
				focusedLabelColor =
				if (isError) AppTheme.extraColors.red
				else AppTheme.extraColors.primary,
				unfocusedLabelColor = AppTheme.extraColors.gray04,
			),
			label = {
				Text(
					text = hint,
					textAlign = TextAlign.Start,
					style = MaterialTheme.typography.body1
				)
			},
			trailingIcon = {
				if (isError) {
					Icon(
						painter = painterResource(id = R.drawable.ic_error_filled_24dp),
						contentDescription = stringResource(string.error_icon),
						tint = AppTheme.extraColors.red
					)
				}
			},
			keyboardOptions = KeyboardOptions(
				keyboardType = keyboardType
			),
			singleLine = true,
			onValueChange = textChanged
		)
		Spacer(modifier = Modifier.height(dimensionResource(R.dimen.margin_small)))
		// The spacer above is drawn even without an error, so that gap stays in the layout; only
		// the message itself depends on isError.
		if (isError) ErrorView(errorText = errorText)
	}
}
