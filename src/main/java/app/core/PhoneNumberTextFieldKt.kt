/*
 * Shows a single-line numeric text field for a phone number. It keeps its own copy of the text in
 * remembered state, starting from the phoneNumber argument, and passes every edit on to
 * onCompletePhoneNumber. A trailing clear icon appears only while there is text; tapping it
 * empties the local copy and calls clearPhoneNumber. Focus is requested once, when the field first
 * appears.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import cab.snapp.driver.common.R

/**
 * Single-line text field for entering a phone number; requests focus when first shown.
 */
@Composable
fun PhoneNumberTextFieldView(
    onCompletePhoneNumber: (String) -> Unit,
    phoneNumber: String?,
    clearPhoneNumber: () -> Unit
) {
    // The remember has no key, so phoneNumber is read only on first composition and later values
    // from the caller are ignored; a null starts the field empty.
    var phoneNumberValue by remember { mutableStateOf(value = phoneNumber ?: "") }
    val focusRequester = remember { FocusRequester() }
    // Keying on Unit runs this once when the field enters composition, not on every recomposition;
    // by then the modifier below has attached the requester.
    LaunchedEffect(key1 = Unit) { focusRequester.requestFocus() }
    // The edit lambda is remembered with onCompletePhoneNumber as its key, so a new lambda is
    // built only when that callback changes.
    TextField(
        value = phoneNumberValue,
        onValueChange = remember(onCompletePhoneNumber) {
            {
                // Local state is updated first so the field shows the text. The callback then gets
                // every intermediate value: typing 0 then 9 reports "0" and then "09".
                phoneNumberValue = it
                onCompletePhoneNumber(it)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester = focusRequester)
            .clip(
                shape = RoundedCornerShape(
                    topStart = dimensionResource(id = R.dimen.button_corner_radius),
                    topEnd = dimensionResource(id = R.dimen.button_corner_radius)
                )
            )
            .height(height = dimensionResource(id = R.dimen.input_height)),
        textStyle = MaterialTheme.typography.body1,
        placeholder = { Text(text = stringResource(id = R.string.authentication_mobile_number_text_field_placeholder)) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            textColor = AppTheme.extraColors.inverse,
            backgroundColor = AppTheme.extraColors.gray01,
            focusedIndicatorColor = MaterialTheme.colors.primary,
            unfocusedIndicatorColor = AppTheme.extraColors.gray03,
            focusedLabelColor = MaterialTheme.colors.primary,
            unfocusedLabelColor = AppTheme.extraColors.gray04
        ),
        trailingIcon = {
            if (phoneNumberValue.isNotEmpty()) {
                // Composed only for non-empty text, so clearing removes the icon on the next
                // recomposition.
                Icon(
                    painter = painterResource(id = R.drawable.ic_close_circle_fill_24dp),
                    contentDescription = null,
                    modifier = Modifier.clickable(
                        onClick = remember(clearPhoneNumber) {
                            {
                                // The field shows only phoneNumberValue, so it must be reset here
                                // as well as notifying the caller, or the old text would stay.
                                phoneNumberValue = ""
                                clearPhoneNumber()
                            }
                        }
                    ),
                    tint = MaterialTheme.colors.onSurface
                )
            }
        }
    )
}
