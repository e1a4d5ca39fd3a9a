/*
 * Declares the closed set of actions for a car specifications form. The actions cover loading and
 * progress toggles, config requests, image capture and upload, setters for vehicle and plate
 * fields, error display, and user events from the screen. Singleton objects stand for actions with
 * no data. Data classes carry a payload and compare by value, so two actions with equal fields are
 * equal. The companion holds the string keys that name form rows for OnFormItemSelected.
 */
package app.core

import android.net.Uri
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.profile.units.carspecs.ui.component.ErrorType
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture

/**
 * Being sealed, every subclass is declared here, so a when over CarSpecsAction can be exhaustive
 * without an else branch.
 */
sealed class CarSpecsAction {
    object ShowLoading : CarSpecsAction()
    object HideLoading : CarSpecsAction()
    object ShowProgress : CarSpecsAction()
    object HideProgress : CarSpecsAction()
    object OnBackPressed : CarSpecsAction()
    object OnSubmit : CarSpecsAction()
    data class GetConfig(val loadDataFromDeepLink: Boolean) : CarSpecsAction()
    object OnNextStep : CarSpecsAction()
    data class GetPlateZoneTypeTemporaryNewItems(val profileConfigEntity: ProfileConfigEntity) : CarSpecsAction()
    data class GetPlateZoneTypeTemporaryOldItems(val profileConfigEntity: ProfileConfigEntity) : CarSpecsAction()
    object OnRetry : CarSpecsAction()
    object OnDismiss : CarSpecsAction()
    /**
     * Both fields are nullable, so a handler must cope with a capture that produced no uri or no
     * image type.
     */
    data class OnImageCaptured(val uri: String?, val typeOfImageCapture: TypeOfImageCapture?) : CarSpecsAction()
    /**
     * Unlike OnImageUploaded, the image type here may be null, and the file is named by a path
     * string, not a Uri.
     */
    data class OnImageUpload(val typeOfImageCapture: TypeOfImageCapture?, val filePath: String) : CarSpecsAction()
    /**
     * The absolute path may be null while the Uri is non-null, so the Uri is the one value here
     * that is sure to be present.
     */
    data class OpenCameraToCaptureImage(val absolutePathImagePath: String?, val uri: Uri, val typeOfImageCapture: TypeOfImageCapture?) : CarSpecsAction()
    object Reset : CarSpecsAction()
    /**
     * Carries only the query and the list kind, whereas OnFormPairValuesSearch also carries the
     * items to search, which may be null.
     */
    data class SearchFormPairValue(val value: String, val typeFormPairValue: TypeFormPairValue) : CarSpecsAction()
    data class SetCarInfoVehicleColor(val formPairValue: FormPairValue) : CarSpecsAction()
    data class SetCarInfoVehicleFuelTypeList(val formPairValue: FormPairValue) : CarSpecsAction()
    data class SetCarInfoVehicleModel(val formPairValue: FormPairValue) : CarSpecsAction()
    data class SetCarInfoVehicleProductionYear(val formPairValue: FormPairValue) : CarSpecsAction()
    /**
     * The serial number is free text, while the other car info setters take a chosen
     * FormPairValue.
     */
    data class SetCarInfoVehicleSerialNumber(val carInfoVehicleSerialNumber: String) : CarSpecsAction()
    data class SetCharacter(val formPairValue: FormPairValue) : CarSpecsAction()
    data class SetPlateA(val plateA: String) : CarSpecsAction()
    data class SetPlateB(val plateB: String) : CarSpecsAction()
    data class SetPlateIranId(val plateIranId: String) : CarSpecsAction()
    data class SetPlateZoneTypeTemporaryNewItem(val formPairValue: FormPairValue) : CarSpecsAction()
    data class SetPlateZoneTypeTemporaryOldItem(val formPairValue: FormPairValue) : CarSpecsAction()
    /**
     * The list can hold several error types at once, or be empty.
     */
    data class ShowError(val errorTypes: List<ErrorType>) : CarSpecsAction()
    object ClearForm : CarSpecsAction()
    object SubmitForm : CarSpecsAction()
    object OnSave: CarSpecsAction()
    object OnCancel: CarSpecsAction()

    // Events CarSpecsScreen sends.
    object OnSubmitFormClick : CarSpecsAction()
    object OnCameraPickerClick : CarSpecsAction()
    object OnDeleteImageClick : CarSpecsAction()
    object OnImageOnCreateTempFileError : CarSpecsAction()
    object OnCarInfoEditClick : CarSpecsAction()
    object OnCharacterChanged : CarSpecsAction()
    object OnDismissPlateTypeDialogClick : CarSpecsAction()
    /**
     * This and OnPlateTypeCharacterItemClick carry the same PlateType payload, so only the
     * subclass tells the two clicks apart.
     */
    data class OnPlateTypeItemClick(val plateType: PlateType) : CarSpecsAction()
    data class OnPlateTypeCharacterItemClick(val plateType: PlateType) : CarSpecsAction()
    object OnTemporaryZoneItemClick : CarSpecsAction()
    data class OnTemporaryOldZoneSelected(val formPairValue: FormPairValue) : CarSpecsAction()
    object OnSelectPic : CarSpecsAction()
    data class OnTemporaryNewZoneSelected(val formPairValue: FormPairValue) : CarSpecsAction()
    data class OnVehicleModelSelected(val formPairValue: FormPairValue) : CarSpecsAction()
    data class OnVehicleColorSelected(val formPairValue: FormPairValue) : CarSpecsAction()
    data class OnProductionYearSelected(val formPairValue: FormPairValue) : CarSpecsAction()
    data class OnFuelTypeSelected(val formPairValue: FormPairValue) : CarSpecsAction()
    object OnDismissDialogClick : CarSpecsAction()
    /** The serial number (VIN) the driver typed. */
    data class OnCarInfoSaveClick(val serialNumber: String) : CarSpecsAction()
    /**
     * Reports a finished upload with a non-null image type, a code string and the image Uri.
     */
    data class OnImageUploaded(val typeOfImageCapture: TypeOfImageCapture, val code: String, val uri: Uri) : CarSpecsAction()
    object OnShowDialogOfErrorLoadImageClick : CarSpecsAction()
    data class OnCarInfoRemoveClick(val serialNumber: String) : CarSpecsAction()
    /** The plate parts as "partA partB iranId", blank parts left empty. */
    data class OnPlateInfoSaveClick(val plate: String) : CarSpecsAction()
    /** Opens the picker of a form row: one of the FORM_ITEM_* keys. */
    data class OnFormItemSelected(val item: String) : CarSpecsAction()
    data class OnCharacterItemClick(val formPairValue: FormPairValue) : CarSpecsAction()
    object OnBackClick : CarSpecsAction()
    /**
     * The reason is free text, so handlers cannot branch on it the way they can on an ErrorType.
     */
    data class OnImageUploadFailed(val typeOfImageCapture: TypeOfImageCapture, val reason: String) : CarSpecsAction()
    data class OnFormPairValuesSearch(val query: String, val items: List<FormPairValue>?, val typeFormPairValue: TypeFormPairValue) : CarSpecsAction()
    object OnDismissAlreadyShowingDialogClick : CarSpecsAction()

    /**
     * OnFormItemSelected.item is a plain String, so a value outside these five keys still compiles
     * and reaches whatever handles the action.
     */
    companion object {
        const val FORM_ITEM_PLATE_TYPE = "plate_type"
        const val FORM_ITEM_MODEL = "model"
        const val FORM_ITEM_COLOR = "color"
        const val FORM_ITEM_PRODUCTION_YEAR = "production_year"
        const val FORM_ITEM_FUEL_TYPE = "fuel_type"
    }
}
