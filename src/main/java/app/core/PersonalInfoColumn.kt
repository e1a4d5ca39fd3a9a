/*
 * Draws the signup personal info form as one lazy list. Each field row passes its hint, error
 * text, error flag and edit callback to PersonalInfoField, and the last item holds a divider and
 * the continue button. The typed text lives in each row's saveable state, not in
 * PersonalInfoUiState. The state supplies only the error flags and the button's loading, and the
 * caller learns the text solely through the edit callbacks. Nothing is validated here, so a
 * continue click just calls onContinueButtonClick.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.auth.R

/**
 * Personal info form of the signup: the fourteen fields of createPersonalInfoFormList, in the same
 * order, and a continue button. Each field keeps its own text and forwards every edit to its
 * callback; its error shows while the matching visible...ErrorIndex flag of [state] is set.
 */
@Composable
fun PersonalInfoColumn(
    state: PersonalInfoUiState,
    onContinueButtonClick: () -> Unit,
    firstNameValueChange: (String) -> Unit,
    lastNameValueChange: (String) -> Unit,
    fatherNameValueChange: (String) -> Unit,
    genderValueChange: (String) -> Unit,
    militaryStatusValueChange: (String) -> Unit,
    birthdayValueChange: (String) -> Unit,
    nationalCodeValueChange: (String) -> Unit,
    birthCertificateIdValueChange: (String) -> Unit,
    birthCertificatePlaceValueChange: (String) -> Unit,
    maritalStatusValueChange: (String) -> Unit,
    employmentValueChange: (String) -> Unit,
    phoneValueChange: (String) -> Unit,
    emailValueChange: (String) -> Unit,
    referrerCodeValueChange: (String) -> Unit,
) {
    // A lazy list composes only the rows on screen, and a row's text survives scrolling off and
    // back because PersonalInfoField keeps it with rememberSaveable.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(cab.snapp.driver.common.R.dimen.margin_standard))
    ) {
        // Items have no keys, so each row's saved text is tied to its position in this list;
        // inserting or reordering rows would hand saved texts to different fields.
        item { PersonalInfoField(R.string.singup_personal_info_first_name_hint, R.string.singup_personal_info_first_name_error, state.visibleFirstnameErrorIndex, firstNameValueChange) }
        item { PersonalInfoField(R.string.singup_personal_info_last_name_hint, R.string.singup_personal_info_last_name_error, state.visibleLastNameErrorIndex, lastNameValueChange) }
        item { PersonalInfoField(R.string.singup_personal_info_father_name_hint, R.string.singup_personal_info_father_name_error, state.visibleFatherNameErrorIndex, fatherNameValueChange) }
        // Gender, military status, marital status and employment use the same plain text field as
        // the names, so their values reach the callbacks as typed strings.
        item { PersonalInfoField(R.string.singup_personal_info_gender_hint, R.string.singup_personal_info_gender_error, state.visibleGenderErrorIndex, genderValueChange) }
        item { PersonalInfoField(R.string.singup_personal_info_military_hint, R.string.singup_personal_info_military_error, state.visibleMilitaryStatusErrorIndex, militaryStatusValueChange) }
        item { PersonalInfoField(R.string.singup_personal_info_birthday_hint, R.string.singup_personal_info_birthday_error, state.visibleBirthdayErrorIndex, birthdayValueChange) }
        // The national code and birth certificate id use the number keyboard with a maxLength of
        // 10, which is handed to TextFieldView along with the keyboard type.
        item { PersonalInfoField(R.string.singup_personal_info_national_id_hint, R.string.singup_personal_info_national_id_error, state.visibleNationalCodeErrorIndex, nationalCodeValueChange, KeyboardType.Number, 10) }
        item { PersonalInfoField(R.string.singup_personal_info_birth_id_hint, R.string.singup_personal_info_birth_id_error, state.visibleBirthCertificateIdErrorIndex, birthCertificateIdValueChange, KeyboardType.Number, 10) }
        item { PersonalInfoField(R.string.singup_personal_info_birth_registeration_city_hint, R.string.singup_personal_info_birth_registeration_city_error, state.visibleBirthCertificatePlaceErrorIndex, birthCertificatePlaceValueChange) }
        item { PersonalInfoField(R.string.singup_personal_info_marital_hint, R.string.singup_personal_info_marital_error, state.visibleMaritalStatusErrorIndex, maritalStatusValueChange) }
        item { PersonalInfoField(R.string.singup_personal_info_employment_hint, R.string.singup_personal_info_employment_error, state.visibleEmploymentErrorIndex, employmentValueChange) }
        // The phone field gets a maxLength of 11, one more than the two id fields.
        item { PersonalInfoField(R.string.singup_personal_info_phone_numbner_hint, R.string.singup_personal_info_phone_numbner_error, state.visiblePhoneErrorIndex, phoneValueChange, KeyboardType.Number, 11) }
        item { PersonalInfoField(R.string.singup_personal_info_email_hint, R.string.singup_personal_info_email_error, state.visibleEmailValueErrorIndex, emailValueChange) }
        // The referral code gets the number keyboard but no length argument, so it keeps the
        // default of Int.MAX_VALUE.
        item { PersonalInfoField(R.string.singup_personal_info_referral_code_hint, R.string.singup_personal_info_referral_code_error, state.visibleReferrerCodeErrorIndex, referrerCodeValueChange, KeyboardType.Number) }

        // The divider and the button share one item, so they scroll together at the end of the
        // list.
        item {
            Divider(
                modifier = Modifier
                    .padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))
                    .height(dimensionResource(id = R.dimen.divider_height))
                    .fillMaxWidth()
                    .background(color = AppTheme.extraColors.gray04)
            )
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium))
                    .fillMaxWidth()
            ) {
                // enabled is fixed to true; the only input from the state is buttonLoading, passed
                // as loading.
                VionaButton(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.address_info_button_height)),
                    enabled = true,
                    loading = state.buttonLoading,
                    colors = ButtonDefaults.buttonColors(backgroundColor = AppTheme.extraColors.primary),
                    onClick = { onContinueButtonClick() },
                    content = {
                        ProvideTextStyle(value = AppTheme.typography.button) {
                            Text(
                                modifier = Modifier.wrapContentSize(),
                                text = stringResource(id = R.string.singup_continue_button),
                                textAlign = TextAlign.Center,
                            )
                        }
                    }
                )
            }
        }
    }
}

/** One text field of the form; the local text is updated first, then reported. */
@Composable
private fun PersonalInfoField(
    hint: Int,
    error: Int,
    isError: Boolean,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxLength: Int = Int.MAX_VALUE,
) {
    // The text starts empty on first composition and nothing seeds it from the state; being
    // saveable, it is restored after configuration changes and when the row scrolls back into
    // view.
    val text = rememberSaveable { mutableStateOf("") }
    // onValueSet stores the new text before calling back, so the field shows what was typed
    // whatever the callback does with it.
    TextFieldView(
        modifier = Modifier.fillMaxWidth(),
        text = text.value,
        hint = stringResource(id = hint),
        onValueSet = {
            text.value = it
            onValueChange(it)
        },
        isError = isError,
        errorText = stringResource(id = error),
        keyboardType = keyboardType,
        maxLength = maxLength,
    )
}
