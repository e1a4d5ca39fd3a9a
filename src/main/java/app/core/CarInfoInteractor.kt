/*
 * Drives the car-information signup form: it loads the model and color choices, then turns each
 * user action into a change of one immutable CarInfoUiState. onAttach fills carModels and
 * carColors from dataProvider, seeds the state, and only then starts collecting FormAction events,
 * so every handler runs against an initialised state. Nearly every handler is a single
 * state.update with a copy transform that sets a value and opens or closes a dialog flag. Back
 * handling and form submission instead launch coroutines in interactorScope, and error flags are
 * addressed by field index through withErrorAt.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.auth.units.carinfo.api.CarInfoActions
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue
import javax.inject.Inject
import kotlinx.coroutines.launch

class CarInfoInteractor : BaseInteractor<CarInfoInteractor, ComposableInteractor, CarInfoInteractor.CarInfoView, CarInfoSignupInteractor>() {

    @Inject
    lateinit var carInfoActions: SharedEventFlow<CarInfoActions>

    /**
     * Single source of UI state: handlers change it only through update, and UI actions arrive
     * only through collectEvents.
     */
    @Inject
    lateinit var state: StateStore<CarInfoUiState, FormAction>

    /**
     * Internal rather than private, so other code in the module can read it. It is replaced
     * wholesale in onAttach and written back into state whenever a model is chosen.
     */
    internal var carModels = mutableListOf<FormPairValue>()
    internal var carColors = mutableListOf<FormPairValue>()

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)
        // Both lists are built before updateInitialState, which passes this interactor to its
        // updater, so the lists are already filled by then.
        carModels = FormPairValue.from(dataProvider.carModels).toMutableList()
        carColors = FormPairValue.from(dataProvider.carColors).toMutableList()
        updateInitialState()

        // Dispatch follows the handler listed, not the action's name: Refresh runs back handling,
        // Close opens the plate-type dialog, Retry closes it, and Reset opens the character
        // dialog.
        state.collectEvents { action ->
            when (action) {
                FormAction.Refresh -> handleBackButtonClick()
                is FormAction.ContinueButtonClick -> continueBtnClicks(action.formDataList)
                is FormAction.IndexVisibleError -> setShowIndexError(action.index)
                is FormAction.IndexClearError -> setClearIndexError(action.index)
                FormAction.Close -> plateTypeClick()
                is FormAction.PlateItemTypeClick -> plateTypeItemClick(action.plateType)
                FormAction.Retry -> dismissPlateDialog()
                is FormAction.SetPlateIranId -> setPlateIranId(action.plateIranId)
                is FormAction.SetPlateA -> setPlateA(action.plateA)
                is FormAction.SetPlateB -> setPlateB(action.plateB)
                // Next and Previous open the new and old temporary plate-zone dialogs
                // respectively.
                FormAction.Next -> showPlateZoneTypeTemporaryNewItem()
                FormAction.Previous -> showPlateZoneTypeTemporaryOldItem()
                FormAction.Reset -> characterClickListener()
                is FormAction.SetCharacter -> setCharacterListener(action.formPairValue)
                is FormAction.SetInsuranceDate -> setInsuranceDate(action.date)
                is FormAction.SetInspectionDate -> setInspectionDate(action.date)
                is FormAction.SetCarOwnerNationalId -> setCarOwnerNationalId(action.nationalId)
                is FormAction.SetCarOwnerName -> setCarOwnerName(action.name)
                is FormAction.SetAge -> setAge(action.year)
                is FormAction.SetCarColor -> setCarColor(action.color)
                is FormAction.SetCarModel -> setCarModel(action.model)
                // Cancel closes every dialog; Open and Back show the inspection and insurance date
                // dialogs; Dismiss and Submit set the accept and cancel checks; Save and Clear
                // show the color and model dialogs.
                FormAction.Cancel -> closeDialogListener()
                FormAction.Open -> showInspectionDateDialog()
                FormAction.Back -> showInsuranceDateDialog()
                FormAction.Dismiss -> acceptChecked()
                FormAction.Submit -> cancelChecked()
                FormAction.Save -> showCarColorDialog()
                FormAction.Clear -> showCarModelDialog()
                is FormAction.SearchCarColorFormPairValue -> searchInLists(action.value, action.typeFormPairValue)
                is FormAction.SetPlateZoneTypeTemporaryNewItem -> setPlateZoneTypeTemporaryNewItem(
                    action.formPairValue
                )

                is FormAction.SetPlateZoneTypeTemporaryOldItem -> setPlateZoneTypeTemporaryOldItem(
                    action.formPairValue
                )
            }
        }
    }

    private fun handleBackButtonClick() {
        // Launched in interactorScope rather than run inline, so the event collector returns at
        // once.
        interactorScope.launch { CarInfoBackClickEmitter(this@CarInfoInteractor).handleBackButtonClick() }
    }

    interface CarInfoView : BaseView

    override fun getSavedInstanceTag(): String = "CarInfo_TAG"

    /**
     * Returning null means no instance state is saved for this screen.
     */
    override fun getSavedInstanceState(): Bundle? = null

    private fun updateInitialState() {
        state.update(UiStateUpdater(this, 0))
    }

    private fun characterClickListener() {
        state.update { it.copy(showCharacterDialog = true) }
    }

    private fun setAge(year: String) {
        state.update { it.copy(carAge = year) }
    }

    private fun setInsuranceDate(date: String) {
        // Picking a date also closes its dialog; setInspectionDate does the same for the
        // inspection dialog.
        state.update { it.copy(insuranceDateValue = date, showInsuranceDateDialog = false) }
    }

    private fun setInspectionDate(date: String) {
        state.update { it.copy(inspectionDateValue = date, showInspectionDateDialog = false) }
    }

    private fun setCharacterListener(formPairValue: FormPairValue) {
        state.update { it.copy(plateCharacter = formPairValue, showCharacterDialog = false) }
    }

    private fun cancelChecked() {
        // acceptChecked and cancellChecked are always set opposite each other. Choosing cancel
        // reveals the car-owner view, and choosing accept hides it.
        state.update { it.copy(acceptChecked = false, cancellChecked = true, showCarOwnerView = true) }
    }

    private fun acceptChecked() {
        state.update { it.copy(acceptChecked = true, cancellChecked = false, showCarOwnerView = false) }
    }

    private fun setPlateIranId(plateIranId: String) {
        state.update { it.copy(plateIranId = plateIranId) }
    }

    private fun setPlateA(plateA: String) {
        state.update { it.copy(platePartA = plateA) }
    }

    private fun setPlateB(plateB: String) {
        state.update { it.copy(platePartB = plateB) }
    }

    private fun setPlateZoneTypeTemporaryNewItem(formPairValue: FormPairValue) {
        state.update { it.copy(plateZoneTypeValue = formPairValue, showPlateZoneTypeTemporaryNewDialog = false) }
    }

    private fun setPlateZoneTypeTemporaryOldItem(formPairValue: FormPairValue) {
        state.update { it.copy(plateZoneTypeValue = formPairValue, showPlateZoneTypeTemporaryOldDialog = false) }
    }

    private fun setCarOwnerNationalId(nationalId: String) {
        state.update { it.copy(carOwnerNationalId = nationalId) }
    }

    private fun setCarOwnerName(name: String) {
        state.update { it.copy(carOwnerName = name) }
    }

    private fun setCarColor(color: FormPairValue) {
        // Besides storing the choice, this writes the full carColors list back into state,
        // replacing whatever list a search left there. setCarModel does the same with carModels.
        state.update { it.copy(carColorSelected = color.value, showCarColorDialog = false, carColors = carColors) }
    }

    private fun setCarModel(model: FormPairValue) {
        state.update { it.copy(carModelSelected = model.value, showCarModelDialog = false, carModels = carModels) }
    }

    private fun closeDialogListener() {
        // Clears all eight dialog flags at once and leaves every entered value untouched.
        state.update { it.copy(showCharacterDialog = false, showInsuranceDateDialog = false, showInspectionDateDialog = false, showPlateDialog = false, showPlateZoneTypeTemporaryOldDialog = false, showPlateZoneTypeTemporaryNewDialog = false, showCarColorDialog = false, showCarModelDialog = false) }
    }

    private fun showInsuranceDateDialog() {
        state.update { it.copy(showInsuranceDateDialog = true) }
    }

    private fun showInspectionDateDialog() {
        state.update { it.copy(showInspectionDateDialog = true) }
    }

    private fun plateTypeClick() {
        state.update { it.copy(showPlateDialog = true) }
    }

    private fun plateTypeItemClick(type: PlateType) {
        // NORMAL and OLD set the plate type directly; NEW also opens the character dialog. The
        // shown label is the type's row in PlateConstants.PLATE_TYPE_SELECT (same order as PlateType).
        when (type) {
            // The label lookup needs PLATE_TYPE_SELECT to have at least as many rows as PlateType
            // has values; a shorter array makes the index throw.
            PlateType.NORMAL -> state.update { it.copy(plateType = PlateType.NORMAL, plateTypeValue = PlateConstants.PLATE_TYPE_SELECT[type.ordinal], showPlateDialog = false) }
            PlateType.OLD -> state.update { it.copy(plateType = PlateType.OLD, plateTypeValue = PlateConstants.PLATE_TYPE_SELECT[type.ordinal], showPlateDialog = false) }
            PlateType.NEW -> state.update { it.copy(plateType = PlateType.NEW, plateTypeValue = PlateConstants.PLATE_TYPE_SELECT[type.ordinal], showPlateDialog = false, showCharacterDialog = true) }
        }
    }

    private fun dismissPlateDialog() {
        state.update { it.copy(showPlateDialog = false) }
    }

    private fun showCarModelDialog() {
        state.update { it.copy(showCarModelDialog = true) }
    }

    private fun showCarColorDialog() {
        state.update { it.copy(showCarColorDialog = true) }
    }

    private fun searchInLists(value: String, typeFormPairValue: TypeFormPairValue) {
        // An empty query goes to UiStateUpdater and any other text goes to ValueFilter. Models use
        // arguments 1 and 0, colors use 2 and 1, and both helpers also receive this interactor.
        when (typeFormPairValue) {
            TypeFormPairValue.VEHICLE_MODEL -> {
                if (value.isEmpty()) state.update(UiStateUpdater(this, 1))
                else state.update(ValueFilter(this, value, 0))
            }

            TypeFormPairValue.VEHICLE_COLOR -> {
                if (value.isEmpty()) state.update(UiStateUpdater(this, 2))
                else state.update(ValueFilter(this, value, 1))
            }

            // Production years are typed, not searched.
            else -> Unit
        }
    }

    private fun showPlateZoneTypeTemporaryNewItem() {
        state.update { it.copy(showPlateZoneTypeTemporaryNewDialog = true) }
    }

    private fun showPlateZoneTypeTemporaryOldItem() {
        state.update { it.copy(showPlateZoneTypeTemporaryOldDialog = true) }
    }

    private fun continueBtnClicks(formDataList: ArrayList<InputFieldState>) {
        // Submission runs in interactorScope with the form's field list, so the collector is not
        // held while it runs.
        interactorScope.launch { CarInfoContinueSubmit(this@CarInfoInteractor, formDataList).submit() }
    }

    /**
     * Index 0–6 is the field's position in the car form (plate, model, color, production year,
     * insurance, inspection, owner); any other index changes nothing. The owner item covers both
     * owner fields, and the screen shows each message only while its field is empty.
     */
    private fun setShowIndexError(index: Int) {
        // Goes through withErrorAt, so an out-of-range index still issues an update, but that
        // update changes nothing.
        state.update { it.withErrorAt(index, true) }
    }

    /**
     * Uses the same index order as setShowIndexError.
     */
    private fun setClearIndexError(index: Int) {
        state.update { it.withErrorAt(index, false) }
    }

    /**
     * Example: withErrorAt(6, false) clears both owner flags in one copy, while withErrorAt(7,
     * true) returns the receiver unchanged.
     */
    private fun CarInfoUiState.withErrorAt(index: Int, visible: Boolean): CarInfoUiState = when (index) {
        0 -> copy(visiblePlateTypeIndex = visible)
        1 -> copy(visibleCarValueErrorIndex = visible)
        2 -> copy(visibleModelValueErrorIndex = visible)
        3 -> copy(visibleAgeValueErrorIndex = visible)
        4 -> copy(visibleInsuranceErrorIndex = visible)
        5 -> copy(visibleInspectionErrorIndex = visible)
        6 -> copy(visibleCarOwnerErrorIndex = visible, visibleCarNationalIdErrorIndex = visible)
        else -> this
    }
}
