/*
 * Checks the visible fields of the interactor's petrol form and emits one Boolean telling whether
 * all of them passed. Each field type has its own rule: a regex for text, a non-placeholder key
 * for dialogs, a day-distance window for dates, a radio-or-inputs rule for owner details, part
 * lengths for plates and an uploaded state for images. Each field's error mark is set or cleared
 * before the single result is emitted.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector

class PetrolCheckInputsFlow(private val interactor: PetrolInteractor) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        var isValidInput = true
        // Hidden fields are skipped, so they neither affect the result nor get their error marks
        // changed; a visible field of a type not matched below keeps isValid true.
        interactor.formData.filter { it.visibility }.forEach { it ->
            var isValid = true
            when (it) {
                is TextFieldModel -> {
                    // Optional text that is empty passes; once any text is entered, it must match
                    // the regex even if the field is optional.
                    if ((it as TextFieldModel).required || (it as TextFieldModel).value.isNotEmpty())
                        isValid =
                            interactor.checkMatchRegex((it as TextFieldModel).regex, (it as TextFieldModel).value)
                }
                is TextDialogField -> {
                    if ((it as TextDialogField).required)
                        // A key of "-1" marks a dialog with nothing chosen; optional dialogs are
                        // not checked.
                        isValid = (it as TextDialogField).value.key != "-1"
                }
                is DateDialogField -> run {
                    if ((it as DateDialogField).required || (it as DateDialogField).value.isNotEmpty()) {
                        isValid = if ((it as DateDialogField).regex.isNotEmpty()) {
                            interactor.checkMatchRegex((it as DateDialogField).regex, (it as DateDialogField).value)
                        } else if ((it as DateDialogField).maxDay == "-1".toInt()) {
                            true
                        } else {
                            // A null result fails the field; otherwise the result is parsed with
                            // the yyyy/MM/dd pattern and compared against the current time.
                            val standardDateFormat = getStandardDateFormat((it as DateDialogField).value)
                            if (standardDateFormat != null) {
                                val cal1 = Calendar.getInstance()
                                val sdf = SimpleDateFormat("yyyy/MM/dd")
                                val d2 = sdf.parse(standardDateFormat)
                                if (d2 != null)
                                    cal1.time = d2

                                val cal2 = Calendar.getInstance()
                                // Days from now to the entered date, bounded by maxDay in the direction of its sign
                                val expectedDay =
                                    TimeUnit.DAYS.convert(
                                        cal1.time.time - cal2.time.time,
                                        TimeUnit.MILLISECONDS
                                    )
                                // The day count is truncated toward zero. For example, maxDay 30
                                // and a date 10 days ahead give 10 <= 30, which is valid. maxDay
                                // -5 and a date 7 days back give -7, which is below -5 and
                                // therefore invalid.
                                if ((it as DateDialogField).maxDay.isPositive() && expectedDay <= (it as DateDialogField).maxDay)
                                    true
                                else if ((it as DateDialogField).maxDay.isNegative() && expectedDay >= (it as DateDialogField).maxDay)
                                    true
                                else
                                    false
                            } else
                                false
                        }
                    }
                }
                is RadioButtonForVehicleOwner -> {
                    // A checked radio passes at once. Otherwise the first input must be non-empty
                    // and match its regex, and then the second must also be non-empty and match
                    // its own.
                    isValid = if ((it as RadioButtonForVehicleOwner).checked)
                        true
                    else if ((it as RadioButtonForVehicleOwner).input1Value.isNotEmpty()) {
                        isValid = interactor.checkMatchRegex(
                            (it as RadioButtonForVehicleOwner).input1Regex,
                            (it as RadioButtonForVehicleOwner).input1Value
                        )
                        if (!isValid)
                            isValid
                        else if ((it as RadioButtonForVehicleOwner).input2Value.isNotEmpty()) {
                            interactor.checkMatchRegex(
                                (it as RadioButtonForVehicleOwner).input2Regex,
                                (it as RadioButtonForVehicleOwner).input2Value
                            )
                        } else
                            false
                    } else
                        false
                }
                is PlateInputField -> run {
                    // The rule depends on the selected plate-type label. The first label needs a
                    // chosen character, a 2- and a 3-character part, and a 2-character region id.
                    // The other two need a chosen zone and a 5-character part, and the second also
                    // needs the region id. Any other label fails.
                    when ((it as PlateInputField).plateTypeValue.value) {
                        "پلاک عادی"->{
                            isValid = (it as PlateInputField).plateCharacterValue.key != "-1" &&
                                    (it as PlateInputField).platePartA.length == 2 && (it as PlateInputField).platePartB.length == 3
                            isValid = isValid && (it as PlateInputField).plateIranId.length == 2
                        }
                        "منطقه آزاد (جدید)"->{
                            isValid = (it as PlateInputField).plateZoneTypeValue.key != "-1" &&
                                    (it as PlateInputField).platePartA.length == 5
                            isValid = isValid && (it as PlateInputField).plateIranId.length == 2
                        }
                        "منطقه آزاد (قدیم)"->{
                            isValid = (it as PlateInputField).plateZoneTypeValue.key != "-1" &&
                                    (it as PlateInputField).platePartA.length == 5
                        }
                        else -> isValid = false
                    }
                }
                is ImageInputField -> {
                    if ((it as ImageInputField).required)
                        isValid = (it as ImageInputField).state is ImageState.Uploaded
                }
            }
            if (!isValid)
                interactor.addError(it.id)
            else
                interactor.clearError(it.id)
            // Once any field fails, the overall result stays false, but the loop continues so that
            // every visible field gets its error mark updated.
            isValidInput = isValid and isValidInput
        }
        // Emitted once, after all error marks are set.
        collector.emit(isValidInput)
    }
}
