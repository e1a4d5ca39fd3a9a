/*
 * Holds the full state of a car information form as one immutable snapshot, covering plate parts,
 * plate type and zone, owner identity, car age, insurance and inspection dates, model and color
 * choices, dialog visibility and per-field error flags. Every property has a default, so a
 * no-argument instance describes an empty form with every dialog and error flag off.
 */
package app.core

import cab.snapp.driver.common.compose.components.carComponents.PlateType

/**
 * Each list default built with toMutableList() is a new list taken from PlateConstants, so
 * changing it leaves the constants untouched. A copy() call, however, hands the same list object
 * to both instances, so an in-place change shows in both.
 */
data class CarInfoUiState(
    val state: String = "",
    val platePartA: String? = null,
    val platePartB: String? = null,
    val plateIranId: String? = null,
    val plateType: PlateType = PlateType.NORMAL,
    val plateTypeValue: FormPairValue = FormPairValue("-1", "پلاک عادی"),
    val plateZoneTypeValue: FormPairValue = FormPairValue("-1", ""),
    val showCarOwnerView: Boolean = false,
    val carOwnerName: String = "",
    val carAge: String = "",
    val carOwnerNationalId: String = "",
    val insuranceDateValue: String = "",
    val inspectionDateValue: String = "",
    val acceptChecked: Boolean = false,
    val cancellChecked: Boolean = false,
    val showCharacterDialog: Boolean = false,
    val showInsuranceDateDialog: Boolean = false,
    val showInspectionDateDialog: Boolean = false,
    val showPlateDialog: Boolean = false,

    val characterItemsList: MutableList<FormPairValue> = PlateConstants.PLATE_CHAR_SELECT.toMutableList(),
    val plateCharacter: FormPairValue = FormPairValue("-1", ""),

    val plateZoneTypeTemporaryOldItems: MutableList<FormPairValue> = PlateConstants.freeZoneOldItems.toMutableList(),
    val showPlateZoneTypeTemporaryOldDialog: Boolean = false,
    val plateZoneTypeTemporaryNewItems: MutableList<FormPairValue> = PlateConstants.freeZoneNewItems.toMutableList(),
    val showPlateZoneTypeTemporaryNewDialog: Boolean = false,

    val carModels: List<FormPairValue> = emptyList(),
    val carColors: List<FormPairValue> = emptyList(),
    val carColorSelected: String = "",
    val carModelSelected: String = "",
    val showCarColorDialog: Boolean = false,
    val showCarModelDialog: Boolean = false,

    val visiblePlateTypeIndex: Boolean = false,
    val visibleCarValueErrorIndex: Boolean = false,
    val visibleModelValueErrorIndex: Boolean = false,
    val visibleAgeValueErrorIndex: Boolean = false,
    val visibleInsuranceErrorIndex: Boolean = false,
    val visibleInspectionErrorIndex: Boolean = false,
    val visibleCarOwnerErrorIndex: Boolean = false,
    val visibleCarNationalIdErrorIndex: Boolean = false
)
