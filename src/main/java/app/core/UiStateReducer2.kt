/*
 * Acts as a state-update function: it takes the current UI state and returns a copy with one
 * picked value from model set and one dialog or picker flag cleared. The kind fixed at
 * construction decides which state class the input is cast to and which field changes, so the
 * caller must pass a state of the matching type.
 */
package app.core

// Writes the picked form value into a UI state and closes the matching picker; kind selects state and field.
class UiStateReducer2(
    private val model: FormPairValue,
    private val kind: Int
) : Function1<Any?, Any?> {
    /**
     * Casts input according to kind, so a state of the wrong type throws ClassCastException.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {
            // Kinds 0 to 4 expect CarInfoUiState; kinds 1 to 3 store the whole pair, the others
            // store only its value.
            0 -> (input as CarInfoUiState).copy(carOwnerName = model.value, showModelDialog = false)
            1 -> (input as CarInfoUiState).copy(plateType = model, showPlateTypeDialog = false)
            2 -> (input as CarInfoUiState).copy(plateIranId = model, showPlateIranIdDialog = false)
            3 -> (input as CarInfoUiState).copy(plateType = model, showPlateTypeSheet = false)
            4 -> (input as CarInfoUiState).copy(plateZoneTypeValue = model.value, showColorDialog = false)
            5 -> (input as EditCarSpecsUiState).copy(platePartA = model.value, showPlatePartADialog = false)
            6 -> (input as EditCarSpecsUiState).copy(platePartA = model.value, showPlatePartAPicker = false)
            7 -> (input as EditCarSpecsUiState).copy(platePartB = model.value, showPlatePartBDialog = false)
            8 -> (input as EditCarSpecsUiState).copy(plateIranId = model.value, showPlateIranIdDialog = false)
            9 -> (input as EditCarSpecsUiState).copy(plateType = model.value, showPlateTypeDialog = false)
            10 -> (input as EditCarSpecsUiState).copy(plateZone = model.value, showPlateZoneDialog = false)
            11 -> (input as EditCarSpecsUiState).copy(plateTypeValue = model.value, showPlateZoneDialog = false)
            // Kind 12 and every other unlisted kind, negatives included, reset indexRadioDialog to
            // -1; kind 12 writes the value to errorMessage, the rest write it to
            // selectedDrivingType.
            12 -> (input as PetrolUiState).copy(
                indexRadioDialog = -1,
                errorMessage = model.value,
                selectedDrivingType = ""
            )
            else -> (input as PetrolUiState).copy(
                indexRadioDialog = -1,
                errorMessage = "",
                selectedDrivingType = model.value
            )
        }
    }

}
