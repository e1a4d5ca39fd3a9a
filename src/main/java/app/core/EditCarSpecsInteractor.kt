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
import cab.snapp.driver.profile.units.carspecs.ui.component.PlateType
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeFormPairValue
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class EditCarSpecsInteractor : BaseInteractor2<EditCarSpecsInteractor, InteractorComponent4, EditCarSpecsInteractor.EditCarSpecsViewContract, VehicleInfoViewModel>() {
    @Inject
    lateinit var balyAccountManager: AuthTokenManager2
    @Inject
    lateinit var state: StateStore<EditCarSpecsUiState, CarSpecsAction>

    @Inject
    lateinit var editCarSpecsActions: SharedEventFlow<EditCarSpecsActions>

    private var configRequested = false
    val vehicleModels = ArrayList<FormPairValue>()
    val vehicleColors = ArrayList<FormPairValue>()
    val productionYears = ArrayList<FormPairValue>()

    /**
     * isBackButtonAllowed is true only when all eight text fields are non-empty and both images
     * are set. Any failure while emitting is ignored.
     */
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
        state.update(DialogStateReducer(29))
    }

    private fun setCharacter(character: FormPairValue) {
        state.update(UiStateReducer2(character, 7))
    }

    private fun setPlateA(plateA: String?) {
        state.update(StateUpdate(plateA, 18))
    }

    private fun setPlateB(plateB: String?) {
        state.update(StateUpdate(plateB, 14))
    }

    private fun setPlateIranId(plateIranId: String?) {
        state.update(StateUpdate(plateIranId, 17))
    }

    private fun showCharacterDialog() {
        state.update(DialogStateReducer(20))
    }

    /**
     * All checks run and every failure is collected, so the user sees every error at once. The
     * request is sent only when the list is empty. A null part has a null length, which never
     * equals the expected length, so a missing part counts as wrong.
     */
    private fun submit() {
        val currentState = state.presenterHandler.uiState.value
        val errors = mutableListOf<ErrorType>()
        when (currentState.plateType) {
            PlateType.NORMAL -> {
                // A normal plate needs parts of 2, 3 and 2 characters, for example "12", "345",
                // "67".
                if (!(currentState.platePartA?.length == 2 &&
                            currentState.platePartB?.length == 3 &&
                            currentState.plateIranId?.length == 2)
                ) errors.add(ErrorType.NORMAL_PLATE_ERROR)
            }
            // A new free-zone plate needs a 5-character part A and a 2-character id.
            PlateType.NEW -> {
                if (!(currentState.platePartA?.length == 5 &&
                            currentState.plateIranId?.length == 2)
                ) errors.add(ErrorType.NEW_FREE_ZONE_PLATE_ERROR)
            }
            PlateType.OLD -> {
                if (currentState.platePartA?.length != 5) errors.add(ErrorType.OLD_FREE_ZONE_PLATE_ERROR)
            }
        }
        val isFrontImageUploaded = currentState.frontImageUploaded
        if (!isFrontImageUploaded) errors.add(ErrorType.FRONT_IMAGE_ERROR)
        val isBackUploaded = currentState.backImageUploaded
        if (!isBackUploaded) errors.add(ErrorType.BACK_IMAGE_ERROR)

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
        // The serial number must be exactly 17 letters or digits. An 18-character value or one
        // with a dash fails.
        val isSerialNumberError =
            currentState.carInfoVehicleSerialNumber.isNullOrEmpty() ||
                    currentState.carInfoVehicleSerialNumber?.matches("[a-zA-Z0-9]{17}".toRegex()) != true
        if (isSerialNumberError) {
            errors.add(ErrorType.CAR_INFO_VEHICLE_SERIAL_NUMBER)
        }
        val newState = currentState.copy(errorTypes = errors)
        if (!newState.errorTypes.isNullOrEmpty()) {
            state.update(LambdaDispatcher(newState, 22))
        } else {
            val params: MutableMap<String, String?> = mutableMapOf()
            params["plate_type"] = currentState.plateType.name
            params["plate_character"] = currentState.plateCharacter
            // Normal plates send plateTypeValue as the zone; the other plate types send
            // plateZoneTypeValue.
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
            interactorScope.launch {
                requestSubmitInput(params, dataProvider, editCarSpecsActions)
            }
        }
    }

    private fun setPlateZoneTypeTemporaryOldItem(plateZoneTypeTemporaryOldItem: FormPairValue) {
        state.update(UiStateReducer2(plateZoneTypeTemporaryOldItem, 5))
    }

    private fun getPlateZoneTypeTemporaryOldItems(profileConfig: ProfileConfigEntity) {
        state.update(PlateTypeSelector(this, profileConfig, 0))
    }

    private fun showPlateZoneTypeTemporaryItemOld() {
        state.update(DialogStateReducer(21))
    }

    private fun setPlateZoneTypeTemporaryNewItem(plateZoneTypeTemporaryNewItem: FormPairValue) {
        state.update(
            UiStateReducer2(
                plateZoneTypeTemporaryNewItem,
                6
            )
        )
    }

    private fun getPlateZoneTypeTemporaryNewItems(profileConfig: ProfileConfigEntity) {
        state.update(PlateTypeSelector(this, profileConfig, 1))

    }

    private fun showPlateZoneTypeTemporaryItemNew() {
        state.update(DialogStateReducer(26))
    }

    private fun setCarInfoVehicleColor(carInfoVehicleColor: FormPairValue) {
        state.update(UiStateReducer2(carInfoVehicleColor, 9))
    }

    private fun setCarInfoVehicleModel(carInfoVehicleModel: FormPairValue) {
        state.update(UiStateReducer2(carInfoVehicleModel, 8))
    }

    private fun setCarInfoVehicleProductionYear(carInfoVehicleProductionYear: FormPairValue) {
        state.update(
            UiStateReducer2(
                carInfoVehicleProductionYear,
                10
            )
        )
    }

    private fun setCarInfoVehicleFuelTypeList(carInfoVehicleFuelTypeList: FormPairValue) {
        state.update(
            UiStateReducer2(
                carInfoVehicleFuelTypeList,
                11
            )
        )
    }

    private fun setCarInfoVehicleSerialNumber(carInfoVehicleSerialNumber: String?) {
        state.update(StateUpdate(carInfoVehicleSerialNumber, 15))
    }

    private fun showCarInfoVehicleMode() {
        state.update(DialogStateReducer(24))
    }

    private fun showCarInfoVehicleProductionYear() {
        state.update(DialogStateReducer(23))
    }

    private fun showCarInfoVehicleFuelType() {
        state.update(DialogStateReducer(22))
    }

    private fun showCarInfoVehicleColor() {
        state.update(DialogStateReducer(25))
    }

    /**
     * The camera opens only after a temp file exists. If creating the file fails, the error state
     * is shown instead.
     */
    private fun uploadImage(
        typeOfImageCapture: TypeOfImageCapture,
        fileName: String?,
    ) {
        interactorScope.launch {
            runCatching {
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
     * Any type other than the back image, including null, updates the front image.
     */
    fun setCardImage(
        typeOfImageCapture: TypeOfImageCapture?,
        uri: String?,
    ) {
        if (typeOfImageCapture == TypeOfImageCapture.VEHICLE_CARD_BACK_IMAGE) {
            state.update(StateUpdate(uri, 16))
        } else {
            state.update(StateUpdate(uri, 19))
        }
    }

    private fun closeDialog() {
        state.update(LoadingStateReducer(13))
    }

    private fun onCreateImageTempFileError() {
        state.update(LoadingStateReducer(11))
    }

    private fun shownMessage() {
        state.update(LoadingStateReducer(14))
    }

    private fun showPlateTypeDialog() {
        state.update(LoadingStateReducer(12))
    }

    /**
     * Each error type triggers its own state update, in list order.
     */
    private fun showError(errorTypes: List<ErrorType>) {
        for (errorType in errorTypes) {
            when (errorType) {
                ErrorType.CAR_INFO_ID_PLATE_CHARACTER_ID -> state.update(LoadingStateReducer(0))
                ErrorType.CAR_INFO_ID_VEHICLE_COLOR_ERROR -> state.update(LoadingStateReducer(2))
                ErrorType.CAR_INFO_ID_VEHICLE_MODEL_ERROR -> state.update(LoadingStateReducer(3))
                ErrorType.CAR_INFO_ID_VEHICLE_FUEL_TYPE_ERROR -> state.update(LoadingStateReducer(4))
                ErrorType.CAR_INFO_ID_VEHICLE_PRODUCTION_YEAR_ERROR -> state.update(LoadingStateReducer(5))
                ErrorType.NORMAL_PLATE_ERROR -> state.update(LoadingStateReducer(6))
                ErrorType.NEW_FREE_ZONE_PLATE_ERROR -> state.update(LoadingStateReducer(7))
                ErrorType.OLD_FREE_ZONE_PLATE_ERROR -> state.update(LoadingStateReducer(8))
                ErrorType.FRONT_IMAGE_ERROR -> state.update(LoadingStateReducer(9))
                ErrorType.BACK_IMAGE_ERROR -> state.update(LoadingStateReducer(10))
                ErrorType.CAR_INFO_VEHICLE_SERIAL_NUMBER -> state.update(LoadingStateReducer(1))
            }
        }
    }

    private fun openCameraToCaptureImage(
        filename: String?,
        imageUri: Uri,
        typeOfImageCapture: TypeOfImageCapture,
    ) {
        // If no camera app resolves the intent, no activity starts, but the capture type and file
        // name are still stored in state.
        val captureImageIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = serviceProvider?.getSystemService("package_manager") as? PackageManager
        if (packageManager != null && captureImageIntent.resolveActivity(packageManager) != null) {
            // Tells the camera app to save the full image at imageUri.
            captureImageIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            router.startActivityForResult(captureImageIntent, IMAGE_CAPTURE_REQUEST)
        }
        state.update(CaptureLambda(5, typeOfImageCapture, filename))
    }


    /**
     * Prefills the form from config and the stored vehicle info. Selected values are kept only
     * when the stored info is REJECTED; for any other status every selection is null and only the
     * option lists are filled. The `!!` on id and name throw if a valid config entry lacks either.
     * `key.toInt()` throws if a key is not numeric.
     */
    fun buildState(
        configEntity: ProfileConfigEntity?,
        vehicleInfoEntity: EditVehicleInfoEntity?,
        currentState: EditCarSpecsUiState,
    ): EditCarSpecsUiState {
        val carCharacters = configEntity?.plateCharacters?.filter { it.isValidate }?.map {
            FormPairValue(it.id!!, it.name!!)
        }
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

        // The range is inclusive, so a minimum of 2000 and a maximum of 2002 gives three entries.
        // A minimum above the maximum gives an empty list.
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

        // Each call appends to these lists, and nothing here clears them.
        vehicleModels.addAll(carModels.orEmpty())
        vehicleColors.addAll(carColors.orEmpty())
        this.productionYears.addAll(productionYears.orEmpty())

        // A null plate type counts as 1. Type 1 maps to plateTypeItems[0], 1000..1999 to [1] and
        // 2000..2999 to [2], so 1500 picks [1]. Any other value, or a status other than REJECTED,
        // leaves the plate type null.
        val selectedPlateType = when {
            vehicleInfoEntity?.status == EditProfileInfoStatusEnum.REJECTED -> when {
                (vehicleInfoEntity?.payload?.plateNumber?.type ?: 1) == 1 -> PlateConstants.plateTypeItems[0]
                (vehicleInfoEntity?.payload?.plateNumber?.type ?: 1) in 1000..1999 -> PlateConstants.plateTypeItems[1]
                (vehicleInfoEntity?.payload?.plateNumber?.type ?: 1) in 2000..2999 -> PlateConstants.plateTypeItems[2]
                else -> null
            }
            else -> null
        }?.value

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
                    GlideUrlFactory.getGlideUrl(
                        cardFrontImageURL,
                        balyAccountManager.getAuthToken() ?: ""
                    )
                )
            },
            imageResourceBack = vehicleInfoEntity?.payload?.cardBackImageURL?.let { cardBackImageURL ->
                ImageSource2.UrlSource(
                    GlideUrlFactory.getGlideUrl(
                        cardBackImageURL,
                        balyAccountManager.getAuthToken() ?: ""
                    )
                )
            }
        )
    }

    /**
     * Only a DataLayerError reaches the UI state. Any other failure ends the call with no state
     * change. In both failure cases the early return skips DETACH, so the screen stays open.
     */
    private suspend fun requestSubmitInput(
        args: Map<String, String?>,
        dataProvider: VehicleInfoViewModel,
        editCarSpecsActions: SharedEventFlow<EditCarSpecsActions>,
    ) {
        try {
            state.update(DialogStateReducer(27))
            dataProvider.updateVehicleInfo(args)
        } catch (t: Throwable) {
            if (t is DataLayerError) {
                state.update(ErrorStateReducer2(t, 0))
            }
            return
        }
        editCarSpecsActions.emit(EditCarSpecsActions.DETACH)
        state.update(DialogStateReducer(28))
    }

    /**
     * Both loads share one runCatching, so if either fails nothing is applied and LOAD_ERROR is
     * emitted. Exactly one of the two branches below runs.
     */
    private suspend fun fetchEditVehicleInfo(
        dataProvider: VehicleInfoViewModel,
        editCarSpecsActions: SharedEventFlow<EditCarSpecsActions>,
    ) {
        val config = runCatching {
            val profileConfig = dataProvider.getProfileConfig()
            dataProvider.fetchEditVehicleInfo().let { Pair(profileConfig.value, it) }
        }
        config.exceptionOrNull()?.let { error ->
            state.update(ErrorState(error, 1))
            editCarSpecsActions.emit(EditCarSpecsActions.LOAD_ERROR)
        }
        config.getOrNull()?.let { configAndVehicleInfo ->
            state.update(
                CaptureLambda(
                    4,
                    this,
                    configAndVehicleInfo
                )
            )
        }
    }

    private fun searchFormPairValue(typeFormPairValue: TypeFormPairValue, query: String?) {
        when (typeFormPairValue) {
            TypeFormPairValue.VEHICLE_MODEL -> {
                state.update(RideListFilter(query, this, 1))
            }

            TypeFormPairValue.VEHICLE_COLOR -> {
                state.update(RideListFilter(query, this, 2))
            }

            TypeFormPairValue.PRODUCTION_YEAR -> {
                state.update(RideListFilter(query, this, 0))
            }
        }
    }

    /**
     * With EXTRA_OUTPUT set, the camera writes to the prepared uri, so the result intent is not
     * read. The image slot is expected to hold a UriSource here; any other ImageSource2 makes the
     * cast throw.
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

    @SuppressLint("CheckResult")
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Skips the default load when a deep link has already started the edit load.
        if (configRequested.not()) {
            fetchConfig(edit = false)
        }
        state.collectEvents(StateEventCollector(this))
    }

    fun fetchConfig(edit: Boolean) {
        interactorScope.launch {
            if (edit) fetchEditVehicleInfo(dataProvider, editCarSpecsActions)
            else getEditVehicleInfo(dataProvider)
        }
    }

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

    /**
     * zip pairs the two flows one to one and stops when either ends. A failure while the flows are
     * collected emits LOAD_ERROR. A failure while the flows are obtained goes to the outer catch,
     * which updates state without emitting LOAD_ERROR.
     */
    private suspend fun getEditVehicleInfo(dataProvider: VehicleInfoViewModel) {
        try {
            val profileConfigFlow = dataProvider.getProfileConfig()
            val editVehicleInfoFlow = dataProvider.getEditVehicleInfo()
            val zippedFlow = profileConfigFlow.zip(
                editVehicleInfoFlow
            ) { profileConfig, editVehicleInfo ->
                state.update(CaptureLambda(4, this@EditCarSpecsInteractor, Pair(profileConfig, editVehicleInfo)))
            }.catch(
                {
                    editCarSpecsActions.emit(EditCarSpecsActions.LOAD_ERROR)
                }
            )
            zippedFlow.collect()
        } catch (t: Throwable) {
            state.update(ErrorState(t, 0))
        }
    }

    interface EditCarSpecsViewContract : BaseView

    /**
     * Always null, so no saved state is handed back through this property.
     */
    override val savedInstanceState: Bundle?
        get() = null
    override val savedInstanceTag: String
        get() = "UserInformationEditCarSpecs_TAG"

    companion object {
        /**
         * The request code that onActivityResult matches to recognise the camera result.
         */
        const val IMAGE_CAPTURE_REQUEST = 1255

        // True when the value is not made of whitespace only.
        private val String?.isNotBlank: Boolean
            get() {
                return this != null && Regex("^(?!\\s*$).+").matches(this)
            }

        /**
         * Only valid plate types are kept. A valid entry without an id or name makes the `!!`
         * throw.
         */
        fun mapPlateTypes(config: ProfileConfigEntity): ArrayList<FormPairValue>? =
            config.plateTypes?.filter { it.isValidate }?.map {
                FormPairValue(it.id!!, it.name!!)
            } as ArrayList<FormPairValue>?

    }
}
