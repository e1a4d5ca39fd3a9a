/*
 * Draws the phone-number entry step that ends in an AuthState.Otp: a heading, a single-line number
 * field with a placeholder and clear icon, a hint or error line, and a continue button pinned
 * under a divider at the bottom. The typed text lives in local remembered state seeded once from
 * state.phoneNumber. Each edit is written there first and then passed up through
 * onValueChangedEnterNumber. Validity, loading and enablement come back only through the
 * OtpUiState argument. PhoneNumberSubmitButton reads the local text, enables itself at exactly 11
 * characters and hands the number upward through continueClick.
 */
@file:JvmName("EnterNumberScreenKt")

package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.auth.R
import cab.snapp.driver.common.R.dimen
import cab.snapp.driver.common.R.drawable
import kotlinx.coroutines.delay

@Composable
fun EnterNumberScreen(
    state: OtpUiState,
    clearPhoneNumberClick: () -> Unit,
    continueClick: (phoneNumber: AuthState) -> Unit,
    onFocusChangedEnterNumber: () -> Unit,
    onValueChangedEnterNumber: (String) -> Unit,
) {
    val focusRequester = remember { FocusRequester() }
    // Seeded only on first composition, so later changes to state.phoneNumber do not replace the
    // text. The selection starts at the end: a restored number of 11 characters puts the cursor at
    // 11, and a null number gives empty text with the cursor at 0.
    val phoneNumberState =
        remember { mutableStateOf(value = TextFieldValue(state.phoneNumber.orEmpty(), selection = TextRange(state.phoneNumber?.length ?: 0))) }
    Column(verticalArrangement = Arrangement.Top) {
        // weight(1f) gives this column all the height left over after the bottom divider, spacers
        // and button, which keeps those pinned to the bottom of the outer column.
        Column(
            modifier =
                Modifier.fillMaxSize()
                    .weight(1f)
                    .padding(horizontal = dimensionResource(dimen.padding_standard)),
        ) {
            Text(
                modifier =
                    Modifier.fillMaxWidth().padding(start = dimensionResource(dimen.padding_small)),
                text = stringResource(R.string.enter_your_mobile_number),
                style = MaterialTheme.typography.h1,
                color = AppTheme.extraColors.gray08,
                textAlign = TextAlign.Start,
            )
            Spacer(modifier = Modifier.height(dimensionResource(dimen.margin_xlarge)))
            // Give the screen a moment to settle before focusing the number field
            LaunchedEffect(Unit) {
                delay(200)
                // Keyed on Unit, the effect runs once when this part first composes, not on each
                // recomposition. If the screen leaves composition before the 200 ms pass, the
                // coroutine is cancelled and focus is never requested.
                focusRequester.requestFocus()
            }
            Row(
                modifier =
                    Modifier
                        .background(color = Color.Transparent)
                        .clip(
                            shape =
                                RoundedCornerShape(
                                    topStart = dimensionResource(dimen.radius_xsmall),
                                    topEnd = dimensionResource(dimen.radius_xsmall),
                                ),
                        )
                        .height(dimensionResource(R.dimen.number_container_height))
                        .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // onFocusChanged calls its callback on both gaining and losing focus, and passes
                // no focus state along. onValueChange stores the new value locally before
                // forwarding only its text. KeyboardType.Number only picks the keyboard layout and
                // does not stop other characters from being entered.
                BasicTextField(
                    modifier =
                        Modifier.background(color = AppTheme.extraColors.gray01)
                            .focusRequester(focusRequester)
                            .onFocusChanged { onFocusChangedEnterNumber() }
                            .height(dimensionResource(R.dimen.number_container_height))
                            .padding(
                                horizontal = dimensionResource(dimen.padding_small),
                                vertical = dimensionResource(dimen.padding_standard),
                            )
                            .testTag(tag = "enterPhoneNumberBasicTextField"),
                    textStyle =
                        MaterialTheme.typography.body1.copy(
                            color = AppTheme.extraColors.gray07,
                        ),
                    value = phoneNumberState.value,
                    onValueChange = {
                        phoneNumberState.value = it
                        onValueChangedEnterNumber(it.text)
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    maxLines = 1,
                    cursorBrush = SolidColor(MaterialTheme.colors.primary),
                    decorationBox = { innerTextField ->
                        Row(
                            modifier = Modifier.fillMaxSize(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            // Each pass calls innerTextField exactly once: inside the weighted Box
                            // when there is text, or after the row when the text is empty.
                            if (phoneNumberState.value.text.isEmpty()) {
                                Text(
                                    text = stringResource(R.string.mobile_number),
                                    modifier = Modifier.weight(1f),
                                    textAlign = TextAlign.Start,
                                    color = AppTheme.extraColors.gray05,
                                    style = MaterialTheme.typography.body1,
                                    fontSize = dimensionResource(dimen.text_size_large).getTextSp(),
                                )
                            } else {
                                Box(modifier = Modifier.weight(1f)) { innerTextField() }
                                // The clear icon exists only in the non-empty branch, so it
                                // appears with the first typed character and disappears once the
                                // text is empty.
                                Icon(
                                    painter =
                                        painterResource(drawable.ic_close_circle_fill_24dp),
                                    contentDescription = stringResource(R.string.close_otp),
                                    tint = AppTheme.extraColors.gray05,
                                    modifier =
                                        Modifier.clickable(
                                                enabled = phoneNumberState.value.text.isNotEmpty(),
                                            ) {
                                                // The parent is told through clearPhoneNumberClick
                                                // before the local text is reset.
                                                // onValueChangedEnterNumber is not invoked for this
                                                // reset, so the empty value reaches the parent only
                                                // through this callback.
                                                clearPhoneNumberClick()
                                                // A fresh TextFieldValue also resets the selection
                                                // to 0, which puts the cursor at the start of the
                                                // now-empty field.
                                                phoneNumberState.value = TextFieldValue(text = "")
                                            }
                                            .testTag(tag = "clearPhoneNumber"),
                                )
                            }
                        }
                        // With empty text the field lies over the row's placeholder: inside the row
                        // its minimum width would push the placeholder away from the start.
                        if (phoneNumberState.value.text.isEmpty()) innerTextField()
                    },
                )
            }
            // The divider takes the error color only when the number is flagged wrong and the
            // continue button is enabled. A wrong flag with the button disabled keeps the primary
            // color, which matches the hint/error switch below.
            Divider(
                modifier =
                    Modifier.fillMaxWidth()
                        .align(alignment = Alignment.CenterHorizontally)
                        .height(dimensionResource(R.dimen.divider_height)),
                color =
                    if (state.phoneNumberIsWrong && state.enableContinueButton) {
                        MaterialTheme.colors.error
                    } else {
                        MaterialTheme.colors.primary
                    },
            )
            Box(modifier = Modifier.fillMaxWidth()) {
                // This condition and the one guarding the error text are exact complements, so
                // exactly one of the two lines is shown at any time.
                if (!state.phoneNumberIsWrong || !state.enableContinueButton) {
                    Text(
                        text = stringResource(R.string.number_must_start_with_09),
                        modifier =
                            Modifier.wrapContentSize()
                                .padding(
                                    start = dimensionResource(dimen.padding_xsmall),
                                    top = dimensionResource(dimen.padding_small),
                                )
                                .align(Alignment.CenterStart),
                        textAlign = TextAlign.Start,
                        color = AppTheme.extraColors.gray06,
                        style = MaterialTheme.typography.caption,
                        fontSize = dimensionResource(R.dimen.text_size).getTextSp(),
                    )
                }

                if (state.phoneNumberIsWrong && state.enableContinueButton) {
                    Text(
                        modifier =
                            Modifier.padding(dimensionResource(dimen.margin_xsmall))
                                .align(Alignment.CenterStart)
                                .testTag("phoneNumberIsWrongText"),
                        text = stringResource(R.string.entered_number_is_wrong),
                        color = MaterialTheme.colors.error,
                        style = MaterialTheme.typography.body2,
                        fontSize = dimensionResource(R.dimen.text_size).getTextSp(),
                        textAlign = TextAlign.Start,
                    )
                }
            }
            // A transparent square as tall as the column is wide. It only takes up space and draws
            // nothing visible.
            Box(modifier = Modifier.fillMaxWidth().aspectRatio(1f).background(color = Color.Transparent))
        }
        // Separates the scrolling form area from the bottom action area, inset by the standard
        // margin on both sides.
        Divider(
            color = AppTheme.extraColors.gray03,
            modifier =
                Modifier.padding(horizontal = dimensionResource(dimen.margin_standard))
                    .fillMaxWidth()
                    .align(alignment = Alignment.CenterHorizontally)
                    .height(dimensionResource(R.dimen.divider_height)),
            thickness = dimensionResource(R.dimen.thickness_divider),
        )
        Spacer(modifier = Modifier.height(dimensionResource(dimen.margin_standard)))
        Box(modifier = Modifier.fillMaxWidth()) {
            PhoneNumberSubmitButton(
                isLoading = state.loadingSnappButton,
                isEnabled = state.enableContinueButton,
                phoneNumberValue = phoneNumberState.value.text,
                continueClick = continueClick,
            )
        }
        // imePadding adds the on-screen keyboard's height below this spacer while the keyboard is
        // open, which lifts the divider and button above the keyboard.
        Spacer(modifier = Modifier.imePadding().height(dimensionResource(dimen.margin_medium)))
    }
}

/**
 * Continue button that sends the typed number as AuthState.Otp. Repeated taps within clickInterval
 * milliseconds are dropped.
 */
@Composable
fun BoxScope.PhoneNumberSubmitButton(
    isLoading: Boolean,
    isEnabled: Boolean,
    phoneNumberValue: String,
    continueClick: (phoneNumber: AuthState) -> Unit,
    clickInterval: Int = 1000,
) {
    // Holds the time of the last accepted tap. Starting at 0 makes the gap for the first tap the
    // whole current epoch time, so the first tap is always accepted.
    val lastClickTime = remember { mutableStateOf(0L) }
    val modifier =
        Modifier.align(Alignment.Center)
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(dimen.padding_standard))
            .height(dimensionResource(R.dimen.otp_button_height))
            .testTag("continueButton")

    val colors =
        ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.primary,
        )
    // The caller's flag alone is not enough. A 10-character entry keeps the button disabled, the
    // 11th character enables it when isEnabled is true, and a 12th disables it again.
    val enabled = isEnabled && phoneNumberValue.length == 11
    // Ignore repeated taps arriving within clickInterval milliseconds
    val onClick: () -> Unit = {
        if (System.currentTimeMillis() - lastClickTime.value > clickInterval) {
            // The comparison is strict. With the default of 1000, a tap 600 ms after an accepted
            // one is dropped, a tap exactly 1000 ms later is also dropped, and a tap at 1200 ms is
            // sent. The timestamp is read after continueClick returns, so the window starts when
            // the callback finishes.
            continueClick(AuthState.Otp(phoneNumberValue))
            lastClickTime.value = System.currentTimeMillis()
        }
    }
    // Taps reach continueClick only through the debounced onClick, and the button is enabled only
    // when the caller's flag and the length check both hold.
    VionaButton(
        modifier = modifier,
        enabled = enabled,
        loading = isLoading,
        colors = colors,
        onClick = onClick,
    ) {
        Text(
            text = stringResource(R.string.continue_),
            textAlign = TextAlign.Center,
            color = AppTheme.extraColors.gray01,
            style = MaterialTheme.typography.subtitle1,
        )
    }
}
