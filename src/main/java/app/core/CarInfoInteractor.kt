package app.core

import android.os.Bundle
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Drives the car-info form: each FormAction from the store becomes a state update, an emitted
 * event or a launched coroutine.
 */
class CarInfoInteractor : BaseInteractor<CarInfoInteractor, ComposableInteractor, CarInfoInteractor.CarInfoView, CarInfoSignupInteractor>() {

    @Inject
    lateinit var carInfoActions: SharedEventFlow<CarInfoActions>

    @Inject
    lateinit var state: StateStore<CarInfoUiState, FormAction>

    /**
     * Filled in onAttach from dataProvider and used as the source for search filtering.
     */
    private var carModels = mutableListOf<FormPairValue>()
    private var carColors = mutableListOf<FormPairValue>()

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Both lists are loaded before the initial state is built and before events are collected,
        // so every search filters the provider's data.
        carModels = FormPairValue.from(dataProvider.carModels)
        carColors = FormPairValue.from(dataProvider.carColors)
        updateInitialState()

        // Each action maps to one handler. Most forward a single update or event to the store,
        // while back and continue launch coroutines.
        state.collectEvents { action ->
            when (action) {
                is FormAction.Refresh -> handleBackButtonClick()
                is FormAction.Continue.ContinueButtonClick -> continueBtnClicks(action.formDataList)
                is FormAction.Continue.IndexVisibleError -> setShowIndexError(action.index)
                is FormAction.Continue.IndexClearError -> setClearIndexError(action.index)
                is FormAction.PlateNumber.Close -> plateTypeClick()
                is FormAction.PlateNumber.PlateItemTypeClick -> plateTypeItemClick(action.plateType)
                is FormAction.PlateNumber.Retry -> dismissPlateDialog()
                is FormAction.PlateNumber.SetPlateIranId -> setPlateIranId(action.plateIranId)
                is FormAction.PlateNumber.SetPlateA -> setPlateA(action.plateA)
                is FormAction.PlateNumber.SetPlateB -> setPlateB(action.plateB)
                is FormAction.PlateNumber.Next -> showPlateZoneTypeTemporaryNewItem()
                is FormAction.PlateNumber.Previous -> showPlateZoneTypeTemporaryOldItem()
                is FormAction.Date.Reset -> characterClickListener()
                is FormAction.Date.SetCharacter -> setCharacterListener(action.formPairValue)
                is FormAction.Date.SetInsuranceDate -> setInsuranceDate(action.date)
                is FormAction.Date.SetInspectionDate -> setInspectionDate(action.date)
                is FormAction.Car.SetCarOwnerNationalId -> setCarOwnerNationalId(action.nationalId)
                is FormAction.Car.SetCarOwnerName -> setCarOwnerName(action.name)
                is FormAction.Car.SetAge -> setAge(action.year)
                is FormAction.Car.SetCarColor -> setCarColor(action.color)
                is FormAction.Car.SetCarModel -> setCarModel(action.model)
                is FormAction.Modal.Cancel -> closeDialogListener()
                is FormAction.Modal.Open.Insurance -> showInspectionDateDialog()
                is FormAction.Modal.Back.Insurance -> showInsuranceDateDialog()
                is FormAction.Modal.Dismiss.Insurance -> acceptChecked()
                is FormAction.Modal.Submit.Insurance -> cancelChecked()
                is FormAction.Modal.Save.Car -> showCarColorDialog()
                is FormAction.Modal.Clear.Car -> showCarModelDialog()
                is FormAction.Modal.Search.Car -> searchInLists(action.value, action.typeFormPairValue)
                is FormAction.Character.SetPlateZoneTypeTemporaryNewItem -> setPlateZoneTypeTemporaryNewItem(
                    action.formPairValue
                )

                is FormAction.Character.SetPlateZoneTypeTemporaryOldItem -> setPlateZoneTypeTemporaryOldItem(
                    action.formPairValue
                )
            }
        }
    }

    private fun handleBackButtonClick() {
        // Runs as a coroutine in interactorScope instead of a direct state update, so it follows
        // that scope's lifetime.
        interactorScope.launch(block = CarInfoBackClickEmitter(this))
    }

    interface CarInfoView : BaseView

    override val savedInstanceTag: String get() = "CarInfo_TAG"

    /**
     * Always null, so this interactor supplies no saved state under its tag.
     */
    override val savedInstanceState: Bundle? get() = null

    private fun updateInitialState() {
        state.update(UpdateCarInfoInitialState(this))
    }

    private fun characterClickListener() {
        state.update(ResetCharacterListener())
    }

    private fun setAge(year: String) {
        state.update(SetAgeState(year))
    }

    private fun setInsuranceDate(date: String) {
        state.update(SetInsuranceDateState(date))
    }

    private fun setInspectionDate(date: String) {
        state.update(SetInspectionDateState(date))
    }

    private fun setCharacterListener(formPairValue: FormPairValue) {
        state.update(UpdateCharacterListener(formPairValue))
    }

    private fun cancelChecked() {
        state.update(SubmitChecked())
    }

    private fun acceptChecked() {
        state.update(DismissChecked())
    }

    private fun setPlateIranId(plateIranId: String) {
        state.update(SetPlateIranIdState(plateIranId))
    }

    private fun setPlateA(plateA: String) {
        state.update(SetPlateAState(plateA))
    }

    private fun setPlateB(plateB: String) {
        state.update(SetPlateBState(plateB))
    }

    private fun setPlateZoneTypeTemporaryNewItem(formPairValue: FormPairValue) {
        state.update(SetCharacterValueState(formPairValue))
    }

    private fun setPlateZoneTypeTemporaryOldItem(formPairValue: FormPairValue) {
        state.update(SetPlateZoneTypeTemporaryOldItemState(formPairValue))
    }

    private fun setCarOwnerNationalId(nationalId: String) {
        state.update(SetCarOwnerNationalIdState(nationalId))
    }

    private fun setCarOwnerName(name: String) {
        state.update(SetCarOwnerNameState(name))
    }

    private fun setCarColor(color: FormPairValue) {
        state.update(SetCarColorState(color))
    }

    private fun setCarModel(model: FormPairValue) {
        state.update(SetCarModelState(model))
    }

    private fun closeDialogListener() {
        state.update(ShowCancelDialog())
    }

    private fun showInsuranceDateDialog() {
        state.update(ShowInsuranceDateDialogState())
    }

    private fun showInspectionDateDialog() {
        state.update(ShowInspectionDateDialogState())
    }

    private fun plateTypeClick() {
        state.update(ShowPlateTypeDialog())
    }

    private fun plateTypeItemClick(type: PlateType) {
        // NORMAL and OLD set the plate type directly; NEW opens the character dialog instead.
        when (type) {
            PlateType.NORMAL -> state.update(SetNormalPlateTypeState())
            PlateType.OLD -> state.update(SetOldPlateTypeState())
            PlateType.NEW -> state.update(ShowCharacterDialog())
        }
    }

    private fun dismissPlateDialog() {
        state.update(DismissPlateTypeDialog())
    }

    private fun showCarModelDialog() {
        state.update(ShowCarModelDialog())
    }

    private fun showCarColorDialog() {
        state.update(ShowCarColorDialog())
    }

    /**
     * An empty query restores the full list; any other text filters the lists loaded in onAttach.
     */
    private fun searchInLists(value: String, typeFormPairValue: TypeFormPairValue) {
        when (typeFormPairValue) {
            TypeFormPairValue.VEHICLE_MODEL -> {
                if (value.isEmpty()) state.update(SetAllCarModelItemsFormPairState(this))
                else state.update(FetchValueFilterState(value, carModels))
            }

            TypeFormPairValue.VEHICLE_COLOR -> {
                if (value.isEmpty()) state.update(SetAllCarColorItemsFormPairState(this))
                else state.update(FetchValueFilterState(value, carColors))
            }
        }
    }

    private fun showPlateZoneTypeTemporaryNewItem() {
        state.update(ShowPlateZoneTypeTemporaryNewItement())
    }

    private fun showPlateZoneTypeTemporaryOldItem() {
        state.update(ShowPlateZoneTypeTemporaryOldItement())
    }

    /**
     * The list's element type is not checked here; it is passed through to the submit block as is.
     */
    private fun continueBtnClicks(formDataList: ArrayList<*>) {
        interactorScope.launch(block = CarInfoContinueSubmit(this, formDataList))
    }

    /**
     * Index 0–6 selects which document photo is missing; any other index emits nothing. The order
     * must stay in step with setClearIndexError.
     */
    private fun setShowIndexError(index: Int) {
        when (index) {
            0 -> state.emit(ShowCarGoCardNeedToUploadPhotoErrorDialog())
            1 -> state.emit(ShowCarTechCardNeedToUploadPhotoErrorDialog())
            2 -> state.emit(ShowInsuranceNeedToUploadPhotoErrorDialog())
            3 -> state.emit(ShowInspectionNeedToUploadPhotoErrorDialog())
            4 -> state.emit(ShowCarOwnerCardNeedToUploadPhotoErrorDialog())
            5 -> state.emit(ShowCarOwnerNationalCardNeedToUploadPhotoErrorDialog())
            6 -> state.emit(ShowMelliCardNeedToUploadPhotoErrorDialog())
        }
    }

    /**
     * Uses the same index order as setShowIndexError, so each slot's show and clear events pair
     * up.
     */
    private fun setClearIndexError(index: Int) {
        when (index) {
            0 -> state.emit(ClearCarGoCardNeedToUploadPhotoErrorDialog())
            1 -> state.emit(ClearCarTechCardNeedToUploadPhotoErrorDialog())
            2 -> state.emit(ClearInsuranceNeedToUploadPhotoErrorDialog())
            3 -> state.emit(ClearInspectionNeedToUploadPhotoErrorDialog())
            4 -> state.emit(ClearCarOwnerCardNeedToUploadPhotoErrorDialog())
            5 -> state.emit(ClearCarOwnerNationalCardNeedToUploadPhotoErrorDialog())
            6 -> state.emit(ClearMelliCardNeedToUploadPhotoErrorDialog())
        }
    }
}
