package app.core

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import cab.snapp.driver.auth.R

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun CertificateInfoColumn(
    state: CertificateInfoUiState,
    onContinueButtonClick: () -> Unit,
    licenseDateValueChange: (String) -> Unit,
    licenseValidateForValueChange: (String) -> Unit,
    licenseTypeValueChange: (String) -> Unit,
) {

    // These local values drive what the fields display, while the callbacks report values upward,
    // so both are updated together.
    val licenceDate = remember { mutableStateOf("") }
    val licenceValidateFor = remember { mutableStateOf("") }
    val licenceType = remember { mutableStateOf("") }
    val continueButtonState = remember { mutableStateOf(state.buttonLoading) }
    val openDateDialog = remember { mutableStateOf(false) }
    val openLicenceTypeDialog = remember { mutableStateOf(false) }

    Box(modifier = Modifier.fillMaxSize()) {
        // Confirming a date reports it upward, shows it in the field, then closes the dialog.
        DateDialog(openDateDialog.value) { date ->
            licenseDateValueChange(date)
            licenceDate.value = date
            openDateDialog.value = false
        }
        LicenseTypeDialog(openLicenceTypeDialog.value, { pairValue ->
            licenseTypeValueChange(pairValue.key)
            // The parent receives the type id (key) while the field displays its label (value).
            licenceType.value = pairValue.value
            openLicenceTypeDialog.value = false
        }) {
            // Dismissing only closes the dialog; nothing is reported and the previously shown type
            // stays.
            openLicenceTypeDialog.value = false
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard)),
            verticalArrangement = Arrangement.Top
        ) {

            //licence date input
            ComboBoxView(Modifier.fillMaxWidth(), {
                openDateDialog.value = true
            }, licenceDate.value, stringResource(id = R.string.singup_certificate_info_date_hint),
                isError = state.visibleLicenceDateErrorIndex
            )
            Spacer(Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)))
            // The message needs both the state flag and an empty local value, so picking a date
            // hides it at once, before the state flag clears.
            if (state.visibleLicenceDateErrorIndex && licenceDate.value.isEmpty())
                ErrorView(errorText = stringResource(id = R.string.singup_certificate_info_date_error), errorColor = AppTheme.extraColors.red)

            //licence valid-for input
            TextFieldView(licenceValidateFor.value,
                stringResource(id = R.string.singup_certificate_info_license_valid_for_hint),
                { newValue: String ->
                    licenceValidateFor.value = newValue
                    // The field text is updated before the parent is told, so typing shows even if
                    // the parent ignores the value.
                    licenseValidateForValueChange(newValue)
                },
                modifier = Modifier.fillMaxWidth(),
                isError = state.visibleLicenceValidateForErrorIndex,
                keyboardType = KeyboardType.Number,
                errorText = stringResource(
                    id = R.string.singup_certificate_info_license_valid_for_error
                ))

            //licence type input
            ComboBoxView(
                Modifier.fillMaxWidth(),
                { openLicenceTypeDialog.value = true },
                licenceType.value,
                stringResource(id = R.string.singup_car_info_license_type_hint),
                isError = state.visibleLicenceTypeErrorIndex
            )
            Spacer(Modifier.height(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_small)))
            // Same rule as the date error: a chosen type hides the message without waiting for the
            // state flag.
            if (state.visibleLicenceTypeErrorIndex && licenceType.value.isEmpty())
                ErrorView(errorText = stringResource(id = R.string.singup_car_info_license_type_error), errorColor = AppTheme.extraColors.red)

            Divider(
                modifier = Modifier
                    .padding(top = dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_standard))
                    .height(dimensionResource(id = R.dimen.divider_height))
                    .fillMaxWidth()
                    .background(AppTheme.extraColors.gray04)
            )
            Box(
                modifier = Modifier
                    .padding(dimensionResource(id = cab.snapp.driver.common.R.dimen.margin_medium))
                    .fillMaxWidth()
            ) {
                VionaButton(
                    Modifier
                        .align(Alignment.Center)
                        .fillMaxWidth()
                        .height(dimensionResource(id = R.dimen.otp_button_height)),
                    true,
                    loading = continueButtonState.value,
                    onClick = {
                        onContinueButtonClick()
                    }, colors = ButtonDefaults.buttonColors(
                        backgroundColor = AppTheme.extraColors.primary
                    )
                ) {
                    Text(text = stringResource(id = cab.snapp.driver.common.R.string.go))
                }
            }
        }
    }
}

@SuppressLint("SuspiciousIndentation")
@Composable
fun DateDialog(visible: Boolean, onDateChanged: (String) -> Unit) {
    GregorianDatePicker(
        label = stringResource(R.string.singup_certificate_info_date_hint),
        onDateChanged = { date ->
            onDateChanged(date)
        }, positiveButtonText = stringResource(cab.snapp.driver.common.R.string.accept), visible = visible
    )
}

@Composable
fun LicenseTypeDialog(
    visible: Boolean,
    onLicenseTypeSelected: (FormPairValue) -> Unit,
    onDismiss: () -> Unit
) {
    // Ids 1 to 3 pair with the three labels, and the labels are resolved again on every
    // composition.
    val list = listOf(
        FormPairValue(
            1,
            stringResource(id = R.string.singup_certificate_info_license_type_one)
        ),
        FormPairValue(
            2,
            stringResource(id = R.string.singup_certificate_info_license_type_two)
        ),
        FormPairValue(
            3,
            stringResource(id = R.string.singup_certificate_info_license_type_three)
        ),
    )
    // selected starts as null and is kept between openings, because the dialog stays composed and
    // only enable changes. Accept before any pick does nothing.
    val (selected, onSelectedChange) = remember { mutableStateOf<FormPairValue?>(null) }
    // Back press dismisses the dialog, but taps outside it do not.
    BalyModalDialog(
        dismissible = true,
        title = stringResource(id = R.string.singup_car_info_license_type_hint),
        visible = visible,
        negativeButtonText = stringResource(cab.snapp.driver.common.R.string.accept),
        onDismiss = { selected?.let(onLicenseTypeSelected) },
        onSwipeDismiss = onDismiss,
        clickOutsideEnabled = false) {
        PersonalInfoDialogContent(dialogFieldTypes = list, selected = selected, onOptionSelected = onSelectedChange)
    }

}
