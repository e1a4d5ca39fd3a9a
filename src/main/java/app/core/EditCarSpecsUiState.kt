package app.core

import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.profile.units.carspecs.ui.component.ErrorType
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture

/**
 * Immutable form state where every field has a default, so a no-argument instance is the starting
 * form: no error, nothing selected, NORMAL plate type, no upload in progress and no field error
 * shown. Change it with copy(), which is shallow, so the new state reuses the same list and entity
 * instances. The three default item lists are built with toMutableList() on each construction, so
 * they are new lists rather than the PlateConstants lists themselves. The dialog and error flags
 * are separate Booleans, and nothing here keeps them consistent with each other or with
 * errorMessage.
 */
data class EditCarSpecsUiState(
    // main error
    val errorMessage: String? = null,

    // plate section states
    val platePartA: String? = null,
    val platePartB: String? = null,
    val plateIranId: String? = null, // the digits of "iran" part of the plate
    val plateType: PlateType = PlateType.NORMAL,
    val plateZone: String? = null, // the administrative zone of the plate
    val plateTypeValue: String? = null,

    val showPlateTypeDialog: Boolean = false,
    val showCharacterDialog: Boolean = false,
    val characterItemsList: List<FormPairValue> = PlateConstants.PLATE_CHAR_SELECT.toMutableList(),
    val plateCharacter: String? = null, // the character of (alphabet) plate

    val profileConfigEntity: ProfileConfigEntity? = null,
    val editVehicleInfoEntity: EditVehicleInfoEntity? = null,

    val carInfoVehicleModelList: List<FormPairValue>? = null,
    val carInfoVehicleModel: String? = null, // the model of the vehicle
    val showCarInfoVehicleModel: Boolean = false,

    val carInfoVehicleColorList: List<FormPairValue>? = null,
    val carInfoVehicleColor: String? = null, // the color of the vehicle
    val showCarInfoVehicleColor: Boolean = false,

    val carInfoVehicleProductionYearList: List<FormPairValue>? = null,
    val carInfoVehicleProductionYear: String? = null, // the production year of the vehicle
    val showCarInfoVehicleProductionYear: Boolean = false,

    val carInfoVehicleFuelTypeList: List<FormPairValue>? = null,
    val carInfoVehicleFuelType: String? = null, // the fuel type of the vehicle
    val showCarInfoVehicleFuelType: Boolean = false,

    val plateZoneTypeTemporaryOldItems: List<FormPairValue> = PlateConstants.freeZoneOldItems.toMutableList(),
    val showPlateZoneTypeTemporaryOldItem: Boolean = false,
    val plateZoneTypeTemporaryNewItems: List<FormPairValue> = PlateConstants.freeZoneNewItems.toMutableList(),
    val showPlateZoneTypeTemporaryNewItem: Boolean = false,
    val plateZoneTypeValue: String? = null, // the administrative zone type of the plate "non-temporary", "temporary old", "temporary new"

    val carInfoVehicleSerialNumber: String? = null,

    // images section states
    val typeOfImageCapture: TypeOfImageCapture? = null,
    val showOnCreateImageTempFileError: Boolean = false,
    val backImageUploaded: Boolean = false, // has the back side picture been uploaded
    val isBackImageUploadingSuccessfully: Boolean = false,
    val onImageUploadingBack: Boolean = false,
    val imageResourceBack: ImageSource2? = null,
    val frontImageUploaded: Boolean = false, // has the front side picture been uploaded
    val isFrontImageUploadingSuccessfully: Boolean = false,
    val onImageUploadingFront: Boolean = false,
    val imageResourceFront: ImageSource2? = null,

    val onImageUploadError: Pair2<String, Int>? = null,

    // others
    val submitSuccessfully: Boolean = false,
    val submitLoading: Boolean = false, // indication of the button loading animation
    val showFullScreenLoading: Boolean = false, // show the waiting loading view

    val showCarInfoIdPlateCharacterId: Boolean = false, // show plate character error
    val showCarInfoIdVehicleColorError: Boolean = false, // show color selection error
    val showCarInfoIdVehicleModelError: Boolean = false, // show model error
    val showCarInfoIdVehicleFuelTypeError: Boolean = false, // show fuel type error
    val showCarInfoIdVehicleProductionYearError: Boolean = false, // show production year error
    val showNormalPlateError: Boolean = false, // show normal plate part error a and b
    val showNewFreePlateError: Boolean = false, // show plate part a of new route plate
    val showOldFreePlateError: Boolean = false, // show plate part a of old route plate

    val showFrontImageError: Boolean = false,
    val showBackImageError: Boolean = false,
    val showInfoVehicleSerialNumber: Boolean = false,

    val errorTypes: List<ErrorType>? = null,
    val isLoading: Boolean = false,
)
