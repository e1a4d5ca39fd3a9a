/*
 * Runs an edit form for vehicle specs: it loads profile config and the stored vehicle info into a
 * StateStore UI state, turns screen actions into state changes, and validates and submits plate,
 * vehicle and card-image fields. onAttach starts a load unless the editcarspecs deep link already
 * started one, then routes every collected CarSpecsAction to handleEvent, which calls small
 * setters that each copy the state. A card photo goes uploadImage → openCameraToCaptureImage →
 * onActivityResult → setCardImage → uploadCardImage, with the side and file name kept in state
 * between the camera launch and its result. submit either stores the failed rules in errorTypes or
 * sends the values through requestSubmitInput, which emits DETACH on success. buildState refills
 * three option lists that searchFormPairValue later filters.
 */
package app.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import cab.snapp.driver.models.dataAccessLayer.entities.EditProfileInfoStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.EditVehicleInfoEntity
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.profile.units.carspecs.api.EditCarSpecsActions
import cab.snapp.driver.profile.units.carspecs.ui.component.ErrorType
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class EditCarSpecsInteractor : BaseInteractor2<EditCarSpecsInteractor, EditCarSpecsRouter, EditCarSpecsInteractor.EditCarSpecsViewContract, VehicleInfoViewModel>() {
    /**
     * Used only in buildState, to attach the auth token to card image URLs; a null token becomes
     * an empty string.
     */
    @Inject
    lateinit var balyAccountManager: BalyAccountManager
    /**
     * Single source of the screen's UI state: every change here goes through update with a copy,
     * and onAttach collects its events.
     */
    @Inject
    lateinit var state: StateStore<EditCarSpecsUiState, CarSpecsAction>

    /**
     * Signals sent to other units: DETACH after a successful submit and LOAD_ERROR when loading
     * fails.
     */
    @Inject
    lateinit var editCarSpecsActions: SharedEventFlow<EditCarSpecsActions>

    /**
     * Set only by the editcarspecs deep link, so onAttach does not start the non-edit load on top
     * of the edit load already launched.
     */
    private var configRequested = false
    /**
     * Full, unfiltered option lists: buildState refills them and searchFormPairValue filters from
     * them, so a shorter query can widen the shown list again.
     */
    val vehicleModels = ArrayList<FormPairValue>()
    val vehicleColors = ArrayList<FormPairValue>()
    val productionYears = ArrayList<FormPairValue>()

    private fun onBackPress() {
        interactorScope.launch {
            runCatching {
                val isBackButtonAllowed = state.value.platePartA.isNullOrEmpty().not() &&
                        state.value.platePartB.isNullOrEmpty().not() &&
                        state.value.plateIranId.isNullOrEmpty().not() &&
                        state.value.plateCharacter.isNullOrEmpty().not() &&
                        state.value.carInfoVehicleModel.isNullOrEmpty().not() &&
                        state.value.carInfoVehicleColor.isNullOrEmpty().not() &&
                        state.value.carInfoVehicleFuelType.isNullOrEmpty().not() &&
                        state.value.carInfoVehicleProductionYear.isNullOrEmpty().not() &&
                        (state.value.imageResourceBack != null) && (state.value.imageResourceFront != null)
                val event = if (!isBackButtonAllowed) EditCarSpecsActions.BACK_PRESSED else EditCarSpecsActions.BACK_PRESSED_DISABLED
                editCarSpecsActions.emit(event)
            }.fold(
                onSuccess = { }, onFailure = {}
            )
        }
    }

    private fun getNormalPlaqueViewOnClickListener() {
        state.update { it.copy(showPlateTypeDialog = true) }
    }

    /**
     * Stores the chosen item's display value, not its key, and closes the character dialog in the
     * same update.
     */
    private fun setCharacter(character: FormPairValue) {
        state.update { it.copy(plateCharacter = character.value, showCharacterDialog = false) }
    }

    /**
     * A null part comes from OnPlateInfoSaveClick when that space-separated piece is missing or
     * empty.
     */
    private fun setPlateA(plateA: String?) {
        state.update { it.copy(platePartA = plateA) }
    }

    private fun setPlateB(plateB: String?) {
        state.update { it.copy(platePartB = plateB) }
    }

    private fun setPlateIranId(plateIranId: String?) {
        state.update { it.copy(plateIranId = plateIranId) }
    }

    private fun showCharacterDialog() {
        state.update { it.copy(showCharacterDialog = true) }
    }

    /**
     * Checks every rule and collects all failures instead of stopping at the first; with any
     * failure it only stores the list, and only an error-free form is sent.
     */
    private fun submit() {
        val currentState = state.presenterHandler.uiState.value
        val errors = mutableListOf<ErrorType>()
        when (currentState.plateType) {
            PlateType.NORMAL -> {
                // NORMAL needs exact lengths 2, 3 and 2, e.g. A "12", B "345", Iran id "67"
                // passes; a null or shorter part adds NORMAL_PLATE_ERROR. Only lengths are
                // checked, not digits.
                if (!(currentState.platePartA?.length == 2 &&
                            currentState.platePartB?.length == 3 &&
                            currentState.plateIranId?.length == 2)
                ) errors.add(ErrorType.NORMAL_PLATE_ERROR)
            }
            PlateType.NEW -> {
                // NEW needs a 5-character part A and a 2-character Iran id; part B is not checked.
                if (!(currentState.platePartA?.length == 5 &&
                            currentState.plateIranId?.length == 2)
                ) errors.add(ErrorType.NEW_FREE_ZONE_PLATE_ERROR)
            }
            PlateType.OLD -> {
                // OLD only checks part A; a null part A compares as null != 5 and fails.
                if (currentState.platePartA?.length != 5) errors.add(ErrorType.OLD_FREE_ZONE_PLATE_ERROR)
            }
        }
        // These flags become true only in uploadCardImage after the upload call returns without
        // error, and deleting an image resets them, so a picked but failed or deleted image still
        // fails here.
        val isFrontImageUploaded = currentState.frontImageUploaded
        if (!isFrontImageUploaded) errors.add(ErrorType.FRONT_IMAGE_ERROR)
        val isBackUploaded = currentState.backImageUploaded
        if (!isBackUploaded) errors.add(ErrorType.BACK_IMAGE_ERROR)

        // isNullOrEmpty catches null and ""; the companion's isNotBlank also rejects
        // whitespace-only values such as "  ".
        if (currentState.carInfoVehicleModel.isNullOrEmpty() || !currentState.carInfoVehicleModel.isNotBlank) errors.add(
            ErrorType.CAR_INFO_ID_VEHICLE_MODEL_ERROR
        )
        if (currentState.carInfoVehicleColor.isNullOrEmpty() || !currentState.carInfoVehicleColor.isNotBlank) errors.add(
            ErrorType.CAR_INFO_ID_VEHICLE_COLOR_ERROR
        )
        if (currentState.carInfoVehicleProductionYear.isNullOrEmpty() || !currentState.carInfoVehicleProductionYear.isNotBlank) errors.add(
            ErrorType.CAR_INFO_ID_VEHICLE_PRODUCTION_YEAR_ERROR
        )
        if (currentState.carInfoVehicleFuelType.isNullOrEmpty() || !currentState.carInfoVehicleFuelType.isNotBlank) errors.add(
            ErrorType.CAR_INFO_ID_VEHICLE_FUEL_TYPE_ERROR
        )
        // The VIN must be exactly 17 ASCII letters or digits, because matches needs the whole
        // string to fit; 16 characters, or a "-" anywhere, fails, and so does null.
        val isSerialNumberError =
            currentState.carInfoVehicleSerialNumber.isNullOrEmpty() ||
                    currentState.carInfoVehicleSerialNumber?.matches("[a-zA-Z0-9]{17}".toRegex()) != true
        if (isSerialNumberError) {
            errors.add(ErrorType.CAR_INFO_VEHICLE_SERIAL_NUMBER)
        }
        // errorTypes is replaced by this run's list, so rules fixed since the last submit no
        // longer appear.
        val newState = currentState.copy(errorTypes = errors)
        // On failure the whole snapshot read above is written back with its new error list and
        // nothing is sent.
        if (!newState.errorTypes.isNullOrEmpty()) {
            state.update { newState }
        } else {
            // Keys are the request field names; the values are display values from the form, and a
            // null value is still put in the map as an entry.
            val params: MutableMap<String, String?> = mutableMapOf()
            params["plate_type"] = currentState.plateType.name
            params["plate_character"] = currentState.plateCharacter
            // plate_zone takes plateTypeValue for NORMAL plates and the chosen temporary zone
            // value for OLD and NEW.
            params["plate_zone"] =
                if (currentState.plateType == PlateType.NORMAL) currentState.plateTypeValue else currentState.plateZoneTypeValue
            params["plate_part_a"] = currentState.platePartA
            params["plate_part_b"] = currentState.platePartB
            params["plate_iran_id"] = currentState.plateIranId
            params["vehicle_vin"] = currentState.carInfoVehicleSerialNumber
            params["vehicle_color"] = currentState.carInfoVehicleColor
            params["vehicle_model"] = currentState.carInfoVehicleModel
            params["vehicle_fuel_type"] = currentState.carInfoVehicleFuelType
            params["vehicle_production_year"] = currentState.carInfoVehicleProductionYear
            // Sent from a coroutine because the provider call suspends; loading, error and success
            // flags are set by requestSubmitInput.
            interactorScope.launch {
                requestSubmitInput(params, dataProvider, editCarSpecsActions)
            }
        }
    }

    /**
     * The old and new zone pickers both write plateZoneTypeValue; they differ only in the dialog
     * flag they close.
     */
    private fun setPlateZoneTypeTemporaryOldItem(plateZoneTypeTemporaryOldItem: FormPairValue) {
        state.update { it.copy(plateZoneTypeValue = plateZoneTypeTemporaryOldItem.value, showPlateZoneTypeTemporaryOldItem = false) }
    }

    /**
     * When the config has no plate types, mapPlateTypes gives null and the list already in state
     * is kept.
     */
    private fun getPlateZoneTypeTemporaryOldItems(profileConfig: ProfileConfigEntity) {
        state.update { it.copy(plateZoneTypeTemporaryOldItems = mapPlateTypes(profileConfig) ?: it.plateZoneTypeTemporaryOldItems) }
    }

    private fun showPlateZoneTypeTemporaryItemOld() {
        state.update { it.copy(showPlateZoneTypeTemporaryOldItem = true) }
    }

    private fun setPlateZoneTypeTemporaryNewItem(plateZoneTypeTemporaryNewItem: FormPairValue) {
        state.update { it.copy(plateZoneTypeValue = plateZoneTypeTemporaryNewItem.value, showPlateZoneTypeTemporaryNewItem = false) }
    }

    private fun getPlateZoneTypeTemporaryNewItems(profileConfig: ProfileConfigEntity) {
        state.update { it.copy(plateZoneTypeTemporaryNewItems = mapPlateTypes(profileConfig) ?: it.plateZoneTypeTemporaryNewItems) }

    }

    private fun showPlateZoneTypeTemporaryItemNew() {
        state.update { it.copy(showPlateZoneTypeTemporaryNewItem = true) }
    }

    /**
     * Each picker setter stores the item's value and closes its own dialog in one update.
     */
    private fun setCarInfoVehicleColor(carInfoVehicleColor: FormPairValue) {
        state.update { it.copy(carInfoVehicleColor = carInfoVehicleColor.value, showCarInfoVehicleColor = false) }
    }

    private fun setCarInfoVehicleModel(carInfoVehicleModel: FormPairValue) {
        state.update { it.copy(carInfoVehicleModel = carInfoVehicleModel.value, showCarInfoVehicleModel = false) }
    }

    private fun setCarInfoVehicleProductionYear(carInfoVehicleProductionYear: FormPairValue) {
        state.update { it.copy(carInfoVehicleProductionYear = carInfoVehicleProductionYear.value, showCarInfoVehicleProductionYear = false) }
    }

    private fun setCarInfoVehicleFuelTypeList(carInfoVehicleFuelTypeList: FormPairValue) {
        state.update { it.copy(carInfoVehicleFuelType = carInfoVehicleFuelTypeList.value, showCarInfoVehicleFuelType = false) }
    }

    /**
     * A null value comes from OnCarInfoRemoveClick and makes the next submit fail the VIN check.
     */
    private fun setCarInfoVehicleSerialNumber(carInfoVehicleSerialNumber: String?) {
        state.update { it.copy(carInfoVehicleSerialNumber = carInfoVehicleSerialNumber) }
    }

    private fun showCarInfoVehicleMode() {
        state.update { it.copy(showCarInfoVehicleModel = true) }
    }

    private fun showCarInfoVehicleProductionYear() {
        state.update { it.copy(showCarInfoVehicleProductionYear = true) }
    }

    private fun showCarInfoVehicleFuelType() {
        state.update { it.copy(showCarInfoVehicleFuelType = true) }
    }

    private fun showCarInfoVehicleColor() {
        state.update { it.copy(showCarInfoVehicleColor = true) }
    }

    /**
     * Only prepares the capture: it makes a temp file Uri for the side and opens the camera on it;
     * the upload itself starts later from setCardImage.
     */
    private fun uploadImage(
        typeOfImageCapture: TypeOfImageCapture,
        fileName: String?,
    ) {
        interactorScope.launch {
            runCatching {
                // The app gives the cache dir the file is made in.
                dataProvider.context = serviceProvider as? android.content.Context
                // Any exception while making the file is caught and shown through
                // showOnCreateImageTempFileError, and the camera is not opened.
                dataProvider.getImageTempFile(typeOfImageCapture, fileName)
            }.fold(
                onSuccess = {
                    openCameraToCaptureImage(fileName, it, typeOfImageCapture)
                },
                onFailure = { onCreateImageTempFileError() }
            )
        }
    }

    /**
     * Shows the image for the side at once with showImage = true, then uploads it when uri is
     * non-null; a null uri still replaces the slot. Any type other than the back side, null
     * included, goes to the front slot.
     */
    fun setCardImage(
        typeOfImageCapture: TypeOfImageCapture?,
        uri: String?,
    ) {
        if (typeOfImageCapture == TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE) {
            state.update { it.copy(imageResourceBack = ImageSource2.UriSource(uri, showImage = true)) }
        } else {
            state.update { it.copy(imageResourceFront = ImageSource2.UriSource(uri, showImage = true)) }
        }
        // The upload runs in its own coroutine, so the image shows before uploadCardImage sets the
        // uploading flag.
        uri?.let { path -> interactorScope.launch { uploadCardImage(typeOfImageCapture, path) } }
    }

    /**
     * Uploads a captured card image ("card_back" for the back side, else "card_front"); the side's
     * uploaded flag is set only when the server took it. A name without directory is a file in the
     * cache dir the camera wrote to.
     */
    private suspend fun uploadCardImage(typeOfImageCapture: TypeOfImageCapture?, path: String) {
        val back = typeOfImageCapture == TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE
        // For example the relative name "vehicle_card_front_image.png" becomes a file of that name
        // inside the context's cache dir.
        val file = File(path).takeIf { it.isAbsolute } ?: File(dataProvider.context?.cacheDir, path)
        // The uploading flag goes on before the call and off in the same update that stores the
        // result, so it is never left on after a failure.
        state.update { if (back) it.copy(onImageUploadingBack = true) else it.copy(onImageUploadingFront = true) }
        val result = runCatching { dataProvider.uploadImage(if (back) "card_back" else "card_front", file) }
        // One result sets both the uploaded flag that submit checks and the success flag, so a
        // failed retry also clears an earlier success.
        val uploaded = result.isSuccess
        state.update {
            val next = if (back) {
                it.copy(onImageUploadingBack = false, backImageUploaded = uploaded, isBackImageUploadingSuccessfully = uploaded)
            } else {
                it.copy(onImageUploadingFront = false, frontImageUploaded = uploaded, isFrontImageUploadingSuccessfully = uploaded)
            }
            // The error's status picks the message; any other failure shows the generic one.
            result.exceptionOrNull()?.let { error ->
                next.copy(onImageUploadError = Pair2(error.message.orEmpty(), (error as? DataLayerError)?.errorStatus ?: 0))
            } ?: next
        }
    }

    /**
     * Closes every picker and the plate type dialog in one update; all three dismiss actions come
     * here.
     */
    private fun closeDialog() {
        state.update {
            it.copy(
                showPlateTypeDialog = false, showCharacterDialog = false, showCarInfoVehicleModel = false,
                showCarInfoVehicleColor = false, showCarInfoVehicleProductionYear = false, showCarInfoVehicleFuelType = false,
                showPlateZoneTypeTemporaryOldItem = false, showPlateZoneTypeTemporaryNewItem = false,
            )
        }
    }

    private fun onCreateImageTempFileError() {
        state.update { it.copy(showOnCreateImageTempFileError = true) }
    }

    /**
     * Clears the one-shot messages, submitSuccessfully included, after the screen has shown them,
     * so they do not show a second time.
     */
    private fun shownMessage() {
        state.update { it.copy(errorMessage = null, showOnCreateImageTempFileError = false, onImageUploadError = null, submitSuccessfully = false) }
    }

    private fun showPlateTypeDialog() {
        state.update { it.copy(showPlateTypeDialog = true) }
    }

    private fun showError(errorTypes: List<ErrorType>) {
        for (errorType in errorTypes) {
            when (errorType) {
                ErrorType.CAR_INFO_ID_PLATE_CHARACTER_ID -> state.update { it.copy(showCarInfoIdPlateCharacterId = true) }
                ErrorType.CAR_INFO_ID_VEHICLE_COLOR_ERROR -> state.update { it.copy(showCarInfoIdVehicleColorError = true) }
                ErrorType.CAR_INFO_ID_VEHICLE_MODEL_ERROR -> state.update { it.copy(showCarInfoIdVehicleModelError = true) }
                ErrorType.CAR_INFO_ID_VEHICLE_FUEL_TYPE_ERROR -> state.update { it.copy(showCarInfoIdVehicleFuelTypeError = true) }
                ErrorType.CAR_INFO_ID_VEHICLE_PRODUCTION_YEAR_ERROR -> state.update { it.copy(showCarInfoIdVehicleProductionYearError = true) }
                ErrorType.NORMAL_PLATE_ERROR -> state.update { it.copy(showNormalPlateError = true) }
                ErrorType.NEW_FREE_ZONE_PLATE_ERROR -> state.update { it.copy(showNewFreePlateError = true) }
                ErrorType.OLD_FREE_ZONE_PLATE_ERROR -> state.update { it.copy(showOldFreePlateError = true) }
                ErrorType.FRONT_IMAGE_ERROR -> state.update { it.copy(showFrontImageError = true) }
                ErrorType.BACK_IMAGE_ERROR -> state.update { it.copy(showBackImageError = true) }
                ErrorType.CAR_INFO_VEHICLE_SERIAL_NUMBER -> state.update { it.copy(showInfoVehicleSerialNumber = true) }
            }
        }
    }

    /**
     * The camera starts only when a PackageManager is found and some activity handles
     * ACTION_IMAGE_CAPTURE, but the state below is updated either way.
     */
    private fun openCameraToCaptureImage(
        filename: String?,
        imageUri: Uri,
        typeOfImageCapture: TypeOfImageCapture,
    ) {
        val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = serviceProvider?.getSystemService("package_manager") as? PackageManager
        if (packageManager != null && captureImageIntent.resolveActivity(packageManager) != null) {
            // EXTRA_OUTPUT makes the camera write the full image to imageUri, the temp file made
            // in uploadImage.
            captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // The result comes back to onActivityResult under this request code; with a null
            // activityStarter nothing is started.
            router.activityStarter?.startActivityForResult(captureImageIntent, IMAGE_CAPTURE_REQUEST)
        }
        state.update {
            // The capture's file is kept in the matching slot until the camera result comes back.
            if (typeOfImageCapture == TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE) {
                // The slot keeps the plain filename, not the Uri, and typeOfImageCapture remembers
                // the side; onActivityResult reads both back.
                it.copy(typeOfImageCapture = typeOfImageCapture, imageResourceBack = ImageSource2.UriSource(filename))
            } else {
                it.copy(typeOfImageCapture = typeOfImageCapture, imageResourceFront = ImageSource2.UriSource(filename))
            }
        }
    }


    /**
     * Builds the UI state from config and vehicle info: option lists keep only config items whose
     * isValidate is true, and earlier selections are filled in only when the info's status is
     * REJECTED. It also refills the three search lists and reads state.value for the character
     * fallback.
     */
    fun buildState(
        configEntity: ProfileConfigEntity?,
        vehicleInfoEntity: EditVehicleInfoEntity?,
        currentState: EditCarSpecsUiState,
    ): EditCarSpecsUiState {
        val carCharacters = configEntity?.plateCharacters?.filter { it.isValidate }?.map {
            // !! throws when a valid item has a null id or name.
            FormPairValue(it.id!!, it.name!!)
        }
        // Matches by converting the key to Int, e.g. key "3" matches character 3; takeIf drops the
        // match for any status other than REJECTED, so the character starts empty.
        val selectedCharacter = carCharacters?.find {
            it.key.toInt() == vehicleInfoEntity?.payload?.plateNumber?.character
        }.takeIf { vehicleInfoEntity?.status == EditProfileInfoStatusEnum.REJECTED }

        val carModels = configEntity?.models?.filter { it.isValidate }?.map {
            FormPairValue(it.id!!, it.name!!)
        }
        val selectedModel = carModels?.find {
            it.key.toInt() == vehicleInfoEntity?.payload?.modelId
        }.takeIf { vehicleInfoEntity?.status == EditProfileInfoStatusEnum.REJECTED }

        val carColors = configEntity?.colors?.filter { it.isValidate }?.map {
            FormPairValue(it.id!!, it.name!!)
        }
        val selectedColor = carColors?.find {
            it.key.toInt() == vehicleInfoEntity?.payload?.colorId
        }.takeIf { vehicleInfoEntity?.status == EditProfileInfoStatusEnum.REJECTED }

        // The range is inclusive and each year is used as both key and value, e.g. minimum 5 and
        // maximum 7 give three entries; a minimum above the maximum gives an empty list.
        val productionYears = configEntity?.let { config ->
            (config.minimumProductionYear..config.maximumProductionYear).map { FormPairValue(it, it) }
        }
        val selectedYear = productionYears?.find {
            it.key.toInt() == vehicleInfoEntity?.payload?.productionYear
        }.takeIf { vehicleInfoEntity?.status == EditProfileInfoStatusEnum.REJECTED }

        val fuelTypes = configEntity?.fuelType?.filter { it.isValidate }?.map {
            FormPairValue(it.id!!, it.name!!)
        }
        val selectedFuelType = fuelTypes?.find {
            it.key.toInt() == vehicleInfoEntity?.payload?.fuelType
        }.takeIf { vehicleInfoEntity?.status == EditProfileInfoStatusEnum.REJECTED }

        // Each call replaces the contents of these lists.
        vehicleModels.clear()
        // orEmpty leaves the lists empty when config is null, and searches then find nothing.
        vehicleModels.addAll(carModels.orEmpty())
        vehicleColors.clear()
        vehicleColors.addAll(carColors.orEmpty())
        this.productionYears.clear()
        this.productionYears.addAll(productionYears.orEmpty())

        // Only REJECTED info picks a plate type: type 1 or a missing type gives entry 0,
        // 1000..1999 entry 1, 2000..2999 entry 2, anything else null; e.g. type 1500 gives
        // PLATE_TYPE_SELECT[1].value.
        val selectedPlateType = when {
            vehicleInfoEntity?.status == EditProfileInfoStatusEnum.REJECTED -> when {
                (vehicleInfoEntity?.payload?.plateNumber?.type ?: 1) == 1 -> PlateConstants.PLATE_TYPE_SELECT[0]
                (vehicleInfoEntity?.payload?.plateNumber?.type ?: 1) in 1000..1999 -> PlateConstants.PLATE_TYPE_SELECT[1]
                (vehicleInfoEntity?.payload?.plateNumber?.type ?: 1) in 2000..2999 -> PlateConstants.PLATE_TYPE_SELECT[2]
                else -> null
            }
            else -> null
        }?.value

        // Only the fields listed here change; plateType itself stays as it was, and only
        // plateTypeValue is set.
        return currentState.copy(
            // Car
            carInfoVehicleProductionYearList = productionYears?.toMutableList(),
            carInfoVehicleProductionYear = selectedYear?.value,
            carInfoVehicleFuelTypeList = fuelTypes?.toMutableList(),
            carInfoVehicleFuelType = selectedFuelType?.value,
            carInfoVehicleColorList = carColors,
            carInfoVehicleColor = selectedColor?.value,
            carInfoVehicleModelList = carModels?.toMutableList(),
            carInfoVehicleModel = selectedModel?.value,
            // Plate
            plateTypeValue = selectedPlateType,
            characterItemsList = carCharacters?.toMutableList() ?: state.value.characterItemsList,
            plateCharacter = selectedCharacter?.value,
            // Backend
            profileConfigEntity = configEntity,
            editVehicleInfoEntity = vehicleInfoEntity,
            // Images
            imageResourceFront = vehicleInfoEntity?.payload?.cardFrontImageURL?.let { cardFrontImageURL ->
                ImageSource2.UrlSource(
                    GlideUrlHelper.getGlideUrl(
                        cardFrontImageURL,
                        balyAccountManager.getAuthToken() ?: ""
                    )
                )
            },
            imageResourceBack = vehicleInfoEntity?.payload?.cardBackImageURL?.let { cardBackImageURL ->
                ImageSource2.UrlSource(
                    GlideUrlHelper.getGlideUrl(
                        cardBackImageURL,
                        balyAccountManager.getAuthToken() ?: ""
                    )
                )
            }
        )
    }

    /**
     * Any failure clears the loading flag and puts its message in the UI state. On failure the
     * early return skips DETACH, so the screen stays open.
     */
    internal suspend fun requestSubmitInput(
        args: Map<String, String?>,
        dataProvider: VehicleInfoViewModel,
        editCarSpecsActions: SharedEventFlow<EditCarSpecsActions>,
    ) {
        try {
            // The loading flag is set inside the try so both the failure path and the success path
            // clear it.
            state.update { it.copy(submitLoading = true) }
            // Any Throwable from this call, cancellation included, ends in the catch below and
            // becomes the error message.
            dataProvider.updateVehicleInfo(args)
        } catch (t: Throwable) {
            state.update { it.copy(submitLoading = false, errorMessage = t.message ?: "") }
            return
        }
        // DETACH is emitted before submitSuccessfully is set, so listeners see the detach first.
        editCarSpecsActions.emit(EditCarSpecsActions.DETACH)
        state.update { it.copy(submitLoading = false, submitSuccessfully = true) }
    }

    /**
     * Edit-path load: gets the config, then the vehicle info, and builds state only when both
     * succeed; a failure hides the full-screen loader, stores the message and emits LOAD_ERROR.
     */
    internal suspend fun fetchEditVehicleInfo(
        dataProvider: VehicleInfoViewModel,
        editCarSpecsActions: SharedEventFlow<EditCarSpecsActions>,
    ) {
        // Both calls share one runCatching, so a failure in either one gives a single error and no
        // partial state.
        val config = runCatching {
            val profileConfig = dataProvider.getProfileConfig()
            dataProvider.fetchEditVehicleInfo().let { Pair(profileConfig.value, it) }
        }
        config.exceptionOrNull()?.let { error ->
            state.update { it.copy(showFullScreenLoading = false, errorMessage = error.message ?: "") }
            editCarSpecsActions.emit(EditCarSpecsActions.LOAD_ERROR)
        }
        config.getOrNull()?.let { configAndVehicleInfo ->
            state.update { buildState(configAndVehicleInfo.first, configAndVehicleInfo.second, it) }
        }
    }

    /**
     * Filters the full lists kept by buildState by case-insensitive substring of the display
     * value; a null or empty query keeps every item, e.g. "RE" keeps "Red" and "Green". Fuel types
     * are not searched.
     */
    private fun searchFormPairValue(typeFormPairValue: TypeFormPairValue, query: String?) {
        when (typeFormPairValue) {
            TypeFormPairValue.VEHICLE_MODEL -> {
                state.update { it.copy(carInfoVehicleModelList = vehicleModels.filter { item -> item.value.contains(query.orEmpty(), ignoreCase = true) }) }
            }

            TypeFormPairValue.VEHICLE_COLOR -> {
                state.update { it.copy(carInfoVehicleColorList = vehicleColors.filter { item -> item.value.contains(query.orEmpty(), ignoreCase = true) }) }
            }

            TypeFormPairValue.PRODUCTION_YEAR -> {
                state.update { it.copy(carInfoVehicleProductionYearList = productionYears.filter { item -> item.value.contains(query.orEmpty(), ignoreCase = true) }) }
            }
        }
    }

    /**
     * Only a successful camera result for IMAGE_CAPTURE_REQUEST goes on; the side saved in
     * typeOfImageCapture picks the slot whose filename is passed on to setCardImage.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_CAPTURE_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                when (state.value.typeOfImageCapture) {
                    TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE -> state.value.imageResourceBack?.let { imageSource2 ->
                        setCardImage(state.value.typeOfImageCapture, uri = (imageSource2 as ImageSource2.UriSource).imagePath)
                    }
                    TypeOfImageCapture.VEHICLE_CARD_FRONT_IMAGE -> state.value.imageResourceFront?.let { imageSource2 ->
                        setCardImage(state.value.typeOfImageCapture, uri = (imageSource2 as ImageSource2.UriSource).imagePath)
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Starts the non-edit load unless the editcarspecs deep link already started the edit load,
     * then sends each screen event to handleEvent.
     */
    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        if (configRequested.not()) {
            fetchConfig(edit = false)
        }
        state.collectEvents { handleEvent(it) }
    }

    /** Runs the screen's events; the other actions are not sent by the screen. */
    private fun handleEvent(event: CarSpecsAction) {
        when (event) {
            CarSpecsAction.OnSubmitFormClick -> submit()
            // The camera fills the first card side that has no image yet.
            // The capture is written to a cache file named after its side.
            CarSpecsAction.OnCameraPickerClick, CarSpecsAction.OnSelectPic -> {
                val side = if (state.value.imageResourceFront == null) TypeOfImageCapture.VEHICLE_CARD_FRONT_IMAGE else TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE
                // For example, with no front image yet the capture file is
                // "vehicle_card_front_image.png".
                uploadImage(side, "${side.name.lowercase()}.png")
            }
            // Removes the last image taken: the back side if set, else the front side.
            CarSpecsAction.OnDeleteImageClick -> state.update {
                // Resetting the uploaded flag makes submit fail that side again until a new upload
                // succeeds.
                if (it.imageResourceBack != null) it.copy(imageResourceBack = null, backImageUploaded = false)
                else it.copy(imageResourceFront = null, frontImageUploaded = false)
            }
            CarSpecsAction.OnImageOnCreateTempFileError -> onCreateImageTempFileError()
            // The edit button reloads through fetchEditVehicleInfo, which emits LOAD_ERROR on
            // failure.
            CarSpecsAction.OnCarInfoEditClick -> fetchConfig(edit = true)
            CarSpecsAction.OnCharacterChanged -> showCharacterDialog()
            CarSpecsAction.OnDismissPlateTypeDialogClick, CarSpecsAction.OnDismissDialogClick,
            CarSpecsAction.OnDismissAlreadyShowingDialogClick -> closeDialog()
            is CarSpecsAction.OnPlateTypeItemClick -> setPlateType(event.plateType)
            is CarSpecsAction.OnPlateTypeCharacterItemClick -> {
                // The type is set first, and setPlateType also closes the type dialog, so the
                // character dialog opens on its own.
                setPlateType(event.plateType)
                showCharacterDialog()
            }
            // OLD opens the old zone picker; NEW and NORMAL both open the new one.
            CarSpecsAction.OnTemporaryZoneItemClick ->
                if (state.value.plateType == PlateType.OLD) showPlateZoneTypeTemporaryItemOld() else showPlateZoneTypeTemporaryItemNew()
            is CarSpecsAction.OnTemporaryOldZoneSelected -> setPlateZoneTypeTemporaryOldItem(event.formPairValue)
            is CarSpecsAction.OnTemporaryNewZoneSelected -> setPlateZoneTypeTemporaryNewItem(event.formPairValue)
            is CarSpecsAction.OnVehicleModelSelected -> setCarInfoVehicleModel(event.formPairValue)
            is CarSpecsAction.OnVehicleColorSelected -> setCarInfoVehicleColor(event.formPairValue)
            is CarSpecsAction.OnProductionYearSelected -> setCarInfoVehicleProductionYear(event.formPairValue)
            is CarSpecsAction.OnFuelTypeSelected -> setCarInfoVehicleFuelTypeList(event.formPairValue)
            is CarSpecsAction.OnCarInfoSaveClick -> setCarInfoVehicleSerialNumber(event.serialNumber)
            is CarSpecsAction.OnCarInfoRemoveClick -> setCarInfoVehicleSerialNumber(null)
            is CarSpecsAction.OnImageUploaded -> setCardImage(event.typeOfImageCapture, event.uri.toString())
            is CarSpecsAction.OnImageUploadFailed -> state.update { it.copy(onImageUploadError = Pair2(event.reason, 0)) }
            CarSpecsAction.OnShowDialogOfErrorLoadImageClick -> shownMessage()
            is CarSpecsAction.OnPlateInfoSaveClick -> {
                // "12 345 67" sets A "12", B "345" and Iran id "67"; "12345 67" sets A "12345", B
                // "67" and no Iran id; a double space makes an empty piece, which becomes null.
                val parts = event.plate.split(" ")
                setPlateA(parts.getOrNull(0)?.ifEmpty { null })
                setPlateB(parts.getOrNull(1)?.ifEmpty { null })
                setPlateIranId(parts.getOrNull(2)?.ifEmpty { null })
            }
            is CarSpecsAction.OnFormItemSelected -> when (event.item) {
                CarSpecsAction.FORM_ITEM_PLATE_TYPE -> showPlateTypeDialog()
                CarSpecsAction.FORM_ITEM_MODEL -> showCarInfoVehicleMode()
                CarSpecsAction.FORM_ITEM_COLOR -> showCarInfoVehicleColor()
                CarSpecsAction.FORM_ITEM_PRODUCTION_YEAR -> showCarInfoVehicleProductionYear()
                CarSpecsAction.FORM_ITEM_FUEL_TYPE -> showCarInfoVehicleFuelType()
            }
            is CarSpecsAction.OnCharacterItemClick -> setCharacter(event.formPairValue)
            // NAVIGATE_BACK is what the vehicle-info unit detaches this unit on.
            CarSpecsAction.OnBackClick -> interactorScope.launch { EditCarSpecsBackPressAction(this@EditCarSpecsInteractor)() }
            is CarSpecsAction.OnFormPairValuesSearch -> searchFormPairValue(event.typeFormPairValue, event.query)
            else -> Unit
        }
    }

    /** A plate type other than NORMAL loads the zone items of that type from the config. */
    private fun setPlateType(plateType: PlateType) {
        state.update { it.copy(plateType = plateType, showPlateTypeDialog = false) }
        // With no config loaded yet the type still changes, but no zone items are loaded.
        val config = state.value.profileConfigEntity ?: return
        when (plateType) {
            PlateType.OLD -> getPlateZoneTypeTemporaryOldItems(config)
            PlateType.NEW -> getPlateZoneTypeTemporaryNewItems(config)
            PlateType.NORMAL -> Unit
        }
    }

    /**
     * edit = true runs the one-shot fetchEditVehicleInfo; false collects the zipped flows of
     * getEditVehicleInfo, which rebuild state for each paired emission.
     */
    fun fetchConfig(edit: Boolean) {
        interactorScope.launch {
            if (edit) fetchEditVehicleInfo(dataProvider, editCarSpecsActions)
            else getEditVehicleInfo(dataProvider)
        }
    }

    /**
     * Handles only the editcarspecs path: it starts the edit load, marks it as requested so
     * onAttach skips the other load, and then consumes the link.
     */
    override fun onNewDeepLink(deepLink: DeepLink) {
        super.onNewDeepLink(deepLink)
        when (deepLink.path3?.value) {
            "editcarspecs" -> {
                fetchConfig(true)
                configRequested = true
                consumeDeepLink()
            }
        }
    }

    private suspend fun getEditVehicleInfo(dataProvider: VehicleInfoViewModel) {
        try {
            val profileConfigFlow = dataProvider.getProfileConfig()
            val editVehicleInfoFlow = dataProvider.getEditVehicleInfo()
            // zip pairs the n-th config emission with the n-th vehicle info emission and rebuilds
            // state for each pair; it stops when either flow ends.
            val zippedFlow = profileConfigFlow.zip(
                editVehicleInfoFlow
            ) { profileConfig, editVehicleInfo ->
                state.update { buildState(profileConfig, editVehicleInfo, it) }
            }.catch(
                {
                    // Errors inside the flows emit LOAD_ERROR but leave errorMessage unset, while
                    // errors thrown while getting the flows reach the outer catch, which sets
                    // errorMessage and emits nothing.
                    editCarSpecsActions.emit(EditCarSpecsActions.LOAD_ERROR)
                }
            )
            // collect suspends this coroutine until the zipped flow completes.
            zippedFlow.collect()
        } catch (t: Throwable) {
            state.update { it.copy(errorMessage = t.message ?: "") }
        }
    }

    interface EditCarSpecsViewContract : BaseView

    override fun getSavedInstanceState(): Bundle?
        = null
    override fun getSavedInstanceTag(): String
        = "UserInformationEditCarSpecs_TAG"

    companion object {
        /**
         * Request code that ties the camera launch to its result in onActivityResult.
         */
        const val IMAGE_CAPTURE_REQUEST = 1255

        // True when the value is not made of whitespace only.
        private val String?.isNotBlank: Boolean
            get() {
                // Needs at least one character and not only whitespace: " a" passes, while "   "
                // and "" fail; a value with a line break also fails, since . does not match it,
                // and null is false.
                return this != null && Regex("^(?!\\s*$).+").matches(this)
            }

        /**
         * Keeps valid plate types as id and name pairs; a null plateTypes gives null so callers
         * keep their current list, and !! throws on a valid item with no id or name.
         */
        fun mapPlateTypes(config: ProfileConfigEntity): ArrayList<FormPairValue>? =
            config.plateTypes?.filter { it.isValidate }?.map {
                FormPairValue(it.id!!, it.name!!)
            } as ArrayList<FormPairValue>?

    }
}
