/*
 * Builds and checks the vehicle-certificate step of a signup form. StepTitle draws a one-row
 * Compose header of caption texts. createCertificateInfoFormList turns a CarInfoUiState into a
 * fixed, ordered list of field models, passing text values through convertToEnglishNumber. The
 * fields are plate, model, color, production year, insurance and inspection dates, ownership and a
 * continue button. checkInputs walks the visible fields of such a list, runs a per-type rule on
 * each, and reports the result for each position through two callbacks.
 */
@file:JvmName("SignupForms")
package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cab.snapp.driver.auth.R
import cab.snapp.driver.common.R as CommonR
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Draws four caption texts in a row, each padded at its end. The second is tinted with the primary
 * color. The last is SemiBold and centered, in the inverse color, on a fixed-size primary-colored
 * circle.
 */
@Composable
fun StepTitle() {
    Row(
        modifier = Modifier.padding(
            top = dimensionResource(id = CommonR.dimen.margin_standard),
            end = dimensionResource(id = CommonR.dimen.margin_standard)
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(id = R.string.signup_step_title_first_part),
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(end = dimensionResource(id = CommonR.dimen.margin_xsmall))
        )
        Text(
            text = stringResource(id = R.string.signup_step_title_first_part_value_3),
            style = MaterialTheme.typography.caption,
            color = AppTheme.extraColors.primary,
            modifier = Modifier.padding(end = dimensionResource(id = CommonR.dimen.margin_xsmall))
        )
        Text(
            text = stringResource(id = R.string.signup_step_title_third_part),
            style = MaterialTheme.typography.caption,
            modifier = Modifier.padding(end = dimensionResource(id = CommonR.dimen.margin_xsmall))
        )
        // Modifier order matters here: size fixes the box, background paints the circle over that
        // whole box, and the padding that follows only insets the text, not the circle.
        Text(
            text = stringResource(id = R.string.signup_step_title_first_part_value_4),
            style = MaterialTheme.typography.caption,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            color = AppTheme.extraColors.inverse,
            modifier = Modifier
                .size(dimensionResource(id = R.dimen.signup_steps_count_background_size))
                .background(
                    AppTheme.extraColors.primary,
                    shape = CircleShape
                )
                .padding(
                    start = dimensionResource(id = CommonR.dimen.padding_xsmall),
                    end = dimensionResource(id = CommonR.dimen.padding_xsmall),
                    top = dimensionResource(id = CommonR.dimen.padding_2xsmall),
                    bottom = dimensionResource(id = CommonR.dimen.padding_xsmall)
                )
        )
    }
}

/**
 * Fills every field from the given state and returns a new list in a fixed order. checkInputs
 * reports results by position, so reordering this list changes which index each callback receives.
 */
fun createCertificateInfoFormList(
    context: Context,
    certificateInfo: CarInfoUiState
): ArrayList<InputFieldState> {

    val plateInputField = PlateInputField()

    plateInputField.plateTypeId = "plate_type"
    plateInputField.plateCharacterId = "plate_character"
    plateInputField.plateZoneTypeId = "plate_zone"
    plateInputField.platePartAId = "plate_part_a"
    plateInputField.platePartBId = "plate_part_b"
    plateInputField.plateIranIdId = "plate_iran_id"

    // Null plate parts become empty strings, which then fail the length checks in checkInputs
    // instead of being skipped.
    plateInputField.platePartA = certificateInfo.platePartA?.let { it.convertToEnglishNumber() } ?: ""
    plateInputField.platePartB = certificateInfo.platePartB?.let { it.convertToEnglishNumber() } ?: ""
    plateInputField.plateTypeValue = certificateInfo.plateTypeValue
    plateInputField.plateIranId = certificateInfo.plateIranId?.let { it.convertToEnglishNumber() } ?: ""
    plateInputField.plateCharacterValue = certificateInfo.plateCharacter
    plateInputField.plateZoneTypeValue = certificateInfo.plateZoneTypeValue

    val carModel = TextDialogField()
    carModel.id = "vehicle_model"
    carModel.hint = context.getString(R.string.singup_car_info_vehicle_model_hint)
    carModel.items = certificateInfo.carModels
    carModel.searchable = true
    // The chosen model (the key is what is submitted); none chosen keeps the "-1" key.
    certificateInfo.carModels.firstOrNull { it.value == certificateInfo.carModelSelected }?.let { carModel.value = it }

    val carColor = TextDialogField()
    carColor.id = "vehicle_color"
    carColor.hint = context.getString(R.string.singup_car_info_vehicle_color_hint)
    carColor.items = certificateInfo.carColors
    carColor.searchable = true
    // Matched on value like the model, first match wins; with no match the field keeps the value
    // it was created with.
    certificateInfo.carColors.firstOrNull { it.value == certificateInfo.carColorSelected }?.let { carColor.value = it }

    val vehicleYear = TextFieldModel()
    vehicleYear.id = "vehicle_production_year"
    vehicleYear.hint = context.getString(R.string.singup_car_info_vehicle_production_year_hint)
    vehicleYear.error = context.getString(R.string.singup_car_info_vehicle_production_year_error)
    // The regex must match the whole value, so "1398" passes while "98" or "13980" fail.
    // checkInputs applies it only when the field is required or non-empty.
    vehicleYear.maxInputCharacter = 4
    vehicleYear.regex = "([0-9]{4})"
    vehicleYear.inputType = 2
    vehicleYear.submitValue = certificateInfo.carAge.convertToEnglishNumber()

    val insurance = DateDialogField()
    insurance.id = "insurance_exp_date"
    insurance.hint = context.getString(R.string.singup_car_info_insurance_exp_date_hint)
    insurance.hasReverseDate = true
    insurance.value = certificateInfo.insuranceDateValue.convertToEnglishNumber()

    val inspection = DateDialogField()
    // Only this date is marked optional here; left empty, checkInputs accepts it without looking
    // at maxDay or regex.
    inspection.require = false
    inspection.id = "inspection_exp_date"
    inspection.hint = context.getString(R.string.singup_car_info_inspection_exp_date_hint)
    inspection.hasReverseDate = true
    inspection.value = certificateInfo.inspectionDateValue.convertToEnglishNumber()

    // Ownership field. While checked is false, checkInputs demands a non-empty owner name matching
    // input1Regex and a national id matching input2Regex, which is set here to exactly ten digits.
    val isOwner = RadioButtonForVehicleOwner()
    isOwner.id = "is_owner"
    isOwner.title = context.getString(R.string.singup_car_info_is_owner_hint)
    isOwner.input1Id = "owner_name"
    isOwner.input1Hint = context.getString(R.string.singup_car_info_owner_name_hint)
    isOwner.input1Value = certificateInfo.carOwnerName.convertToEnglishNumber()
    isOwner.input1Type = 1
    isOwner.checked = certificateInfo.acceptChecked
    isOwner.input2Id = "owner_national_id"
    isOwner.input2Hint = context.getString(R.string.singup_car_info_national_id_hint)
    isOwner.input2Type = 2
    isOwner.input2Value = certificateInfo.carOwnerNationalId.convertToEnglishNumber()
    isOwner.input2Error = context.getString(R.string.singup_car_info_national_id_error)
    isOwner.input2Regex = "[0-9]{10}"

    val continueButton = ButtonField()
    continueButton.text = context.getString(R.string.singup_continue_button)

    // The continue button matches no type branch in checkInputs, so it always counts as valid.
    return arrayListOf(
        plateInputField,
        carModel,
        carColor,
        vehicleYear,
        insurance,
        inspection,
        isOwner,
        continueButton
    )
}

/**
 * Returns true only if every visible field passes. The loop does not stop at the first failure, so
 * every visible field gets its callback: visibleIndexChange when it fails, clearIndexChange when
 * it passes.
 */
fun checkInputs(
    formDataList: List<InputFieldState>,
    visibleIndexChange: (Int) -> Unit,
    clearIndexChange: (Int) -> Unit,
): Boolean {

    var allValidationsIsClearance = true
    // index advances only inside the filtered loop, so it counts visible fields: with list item 1
    // hidden, list item 2 is reported as index 1.
    var index = 0

    formDataList
        .filter { it.visibility }
        .forEach { item ->
            val isValid =
                when (item) {
                    is TextFieldModel ->
                        if (item.require || item.submitValue.isNotEmpty()) {
                            // matches needs the whole value to fit, so an empty required value
                            // fails unless the regex itself accepts an empty string.
                            Regex(item.regex).matches(item.submitValue)
                        } else {
                            true
                        }

                    is TextDialogField ->
                        if (item.require) {
                            // A key of "-1" marks no selection, so a required dialog field with
                            // nothing picked fails.
                            item.value.key != "-1"
                        } else {
                            true
                        }

                    is DateDialogField ->
                        if ((item.require || item.value.isNotEmpty()) && item.regex.isNotEmpty()) {
                            // When a regex is set, a present or required date is checked by it
                            // alone and maxDay is not consulted.
                            Regex(item.regex).matches(item.value)
                        } else if ((item.require || item.value.isNotEmpty()) && item.maxDay == "-1".toInt()) {
                            // "-1".toInt() is -1, so a maxDay of -1 means no day limit: any
                            // present or required date passes.
                            true
                        } else if ((item.require || item.value.isNotEmpty()) && item.maxDay != "-1".toInt()) {
                            // Any other maxDay needs the value converted by getGregorianDate and
                            // parsed as yyyy/MM/dd before comparing it with now.
                            val gregorianDate = item.value.getGregorianDate()
                            if (gregorianDate != null) {
                                val calendar = Calendar.getInstance()
                                SimpleDateFormat("yyyy/MM/dd").parse(gregorianDate)?.let {
                                    calendar.time = it
                                }
                                val expireDate = calendar.time.time
                                val today = Calendar.getInstance().time.time
                                // TimeUnit.convert truncates toward zero, so an expiry 36 hours
                                // ahead gives delta 1 and one 20 hours ago gives 0.
                                val delta = TimeUnit.DAYS.convert(
                                    expireDate - today, TimeUnit.MILLISECONDS
                                )
                                // A positive limit bounds the days ahead, a negative one the days past
                                if (item.maxDay.isPositive()) {
                                    // Example: maxDay 30 passes any delta up to 30, past dates
                                    // included; maxDay -10 passes any delta from -10 upward,
                                    // future dates included. A maxDay for which neither isPositive
                                    // nor isNegative holds fails every date.
                                    delta <= item.maxDay
                                } else {
                                    item.maxDay.isNegative() && delta >= item.maxDay
                                }
                            } else {
                                // A value that getGregorianDate cannot convert counts as invalid.
                                false
                            }
                        } else {
                            // A date that is optional and empty is accepted.
                            true
                        }

                    is RadioButtonForVehicleOwner ->
                        if (!item.checked) {
                            // Unchecked requires both inputs to be non-empty and to match their
                            // regexes; a checked box skips both inputs.
                            if (item.input1Value.isNotEmpty()) {
                                Regex(item.input1Regex).matches(item.input1Value) &&
                                    if (item.input2Value.isNotEmpty()) {
                                        Regex(item.input2Regex).matches(item.input2Value)
                                    } else false
                            } else false
                        } else true

                    is PlateInputField -> {
                        // The plate type is picked by its displayed value compared with fixed
                        // strings. Any other value, including no selection, fails.
                        when (item.plateTypeValue.value) {
                            // free zone (old)
                            "\u0645\u0646\u0637\u0642\u0647 \u0622\u0632\u0627\u062f (\u0642\u062f\u06cc\u0645)" -> {
                                // A zone must be picked and part A must be exactly five
                                // characters; the Iran id and part B are not checked for this
                                // type.
                                val vadilityB = item.plateZoneTypeValue.key != "-1"
                                val vadilityP = item.platePartA.length == 5
                                vadilityP && vadilityB
                            }

                            // free zone (new)
                            "\u0645\u0646\u0637\u0642\u0647 \u0622\u0632\u0627\u062f (\u062c\u062f\u06cc\u062f)" -> {
                                // Same as the old free-zone rule, plus an Iran id of exactly two
                                // characters.
                                val vadilityP = item.plateIranId.length == 2
                                val vadilityB = item.plateZoneTypeValue.key != "-1"
                                val vadilityPA = item.platePartA.length == 5
                                vadilityP && vadilityB && vadilityPA
                            }

                            // regular plate
                            "\u067e\u0644\u0627\u06a9 \u0639\u0627\u062f\u06cc" -> {
                                // Example: Iran id "67", part A "12", part B "345" and a picked
                                // character pass; a three-character part A fails.
                                val vadilityP = item.plateIranId.length == 2
                                val vadilityPAI =
                                    item.plateCharacterValue.key != "-1"
                                val vadilityPA = item.platePartA.length == 2
                                val vadilityPB = item.platePartB.length == 3
                                vadilityP && vadilityPAI && vadilityPA && vadilityPB
                            }

                            else -> {
                                false
                            }
                        }
                    }

                    is ImageInputField -> {
                        // An image field passes unless it is required and its state is anything
                        // other than FieldState.Valid.
                        if ((item.require) && item.state !is FieldState.Valid) {
                            false
                        } else true
                    }

                    else -> true
                }

            // Each visible field triggers exactly one of the two callbacks with its visible-only
            // index.
            if (!isValid) {
                visibleIndexChange(index)
            } else {
                clearIndexChange(index)
            }
            index++
            allValidationsIsClearance = allValidationsIsClearance && isValid
        }
    // An empty list, or one with every field hidden, returns true without any callback.
    return allValidationsIsClearance
}
