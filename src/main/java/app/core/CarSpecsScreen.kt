/*
 * Renders a vehicle-details editing screen in Jetpack Compose and turns each user gesture into a
 * CarSpecsAction sent to the presenter handler. View collects the handler's EditCarSpecsUiState
 * flow and builds one remembered callback per action. It passes them down to renderScaffold, which
 * lays out a collapsing toolbar, the status snackbars, the form body and the selection dialogs.
 * renderDialogs decides from flags in the state which pickers are visible, and showSnackbar is a
 * shared helper for plain messages. The screen keeps no UI state of its own, so changing what
 * appears means changing the state the presenter emits.
 */
package app.core

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cab.snapp.driver.models.dataAccessLayer.entities.ProfileConfigEntity
import cab.snapp.driver.profile.R
import cab.snapp.driver.common.compose.components.carComponents.PlateType
import cab.snapp.driver.common.compose.components.carComponents.TypeFormPairValue
import cab.snapp.driver.profile.units.carspecs.ui.component.TypeOfImageCapture
import app.core.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * Serves both as the compose view constructor and as the view contract the interactor talks to. It
 * holds only the navigator container and the presenter handler, which is the single source of UI
 * state and the single sink for user events.
 */
class CarSpecsScreen(override val navigatorContainer: NavigatorContainer, private val presenterHandler: PresenterHandler<EditCarSpecsUiState, CarSpecsAction>) : ComposeViewConstructor, EditCarSpecsInteractor.EditCarSpecsViewContract {

    /**
     * Attach and detach do nothing here; collecting the state flow is tied to the composition's
     * lifecycle inside View rather than to these hooks.
     */
    override fun onAttach() {
    }

    override fun onDetach() {
    }

    /**
     * Returns the same instance, so anything asking the view contract for its constructor gets
     * this screen's View.
     */
    override val composeViewConstructor: ComposeViewConstructor
        get() = this

    companion object {
        const val PLATE_IRAN_ID_LENGTH = 2
        const val PLATE_NORMAL_PART_A_LENGTH = 2
        const val PLATE_PART_B_LENGTH = 3
        const val PLATE_ZONE_PART_A_LENGTH = 5
    }

    /**
     * Recomposes whenever the collected state emits a new value, then hands that snapshot and
     * every callback to renderScaffold inside the app theme wrapper.
     */
    @Composable
    override fun View() {

        // Collection runs only while the host lifecycle is at least STARTED, so values emitted
        // while the screen is stopped are not drawn, and the latest value is shown on return.
        val uiState = presenterHandler.uiState.collectAsStateWithLifecycle()

        // Each callback is remembered with presenterHandler as its key. The same lambda instance
        // therefore survives recompositions, and children receiving it see an unchanged parameter.
        // A different handler instance produces fresh lambdas bound to that handler.
        val onSubmitFormClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnSubmitFormClick) } }
        val onCameraPickerClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnCameraPickerClick) } }
        val onDeleteImageClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnDeleteImageClick) } }
        val onImageOnCreateTempFileError: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnImageOnCreateTempFileError) } }
        val onCarInfoEditClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnCarInfoEditClick) } }
        val onCharacterChanged: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnCharacterChanged) } }
        val onDismissPlateTypeDialogClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnDismissPlateTypeDialogClick) } }
        // Parameterised callbacks wrap their argument in the matching action class; for example,
        // choosing plate type t sends OnPlateTypeItemClick(t).
        val onPlateTypeItemClick: (PlateType) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnPlateTypeItemClick(it)) } }
        val onPlateTypeCharacterItemClick: (PlateType) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnPlateTypeCharacterItemClick(it)) } }
        val onTemporaryZoneItemClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnTemporaryZoneItemClick) } }
        val onTemporaryOldZoneSelected: (FormPairValue) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnTemporaryOldZoneSelected(it)) } }
        val onSelectPic: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnSelectPic) } }
        val onTemporaryNewZoneSelected: (FormPairValue) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnTemporaryNewZoneSelected(it)) } }
        val onVehicleModelSelected: (FormPairValue) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnVehicleModelSelected(it)) } }
        val onVehicleColorSelected: (FormPairValue) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnVehicleColorSelected(it)) } }
        val onProductionYearSelected: (FormPairValue) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnProductionYearSelected(it)) } }
        val onFuelTypeSelected: (FormPairValue) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnFuelTypeSelected(it)) } }
        val onDismissDialogClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnDismissDialogClick) } }
        val onCarInfoSaveClick: (String) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnCarInfoSaveClick(it)) } }
        // Multi-argument callbacks forward all values unchanged as one action, so a finished
        // upload with capture type, code and uri reaches the presenter as a single OnImageUploaded
        // event.
        val onImageUploaded: (TypeOfImageCapture, String, Uri) -> Unit = remember(presenterHandler) { { typeOfImageCapture, code, uri -> presenterHandler.handleEvent(CarSpecsAction.OnImageUploaded(typeOfImageCapture, code, uri)) } }
        val onShowDialogOfErrorLoadImageClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnShowDialogOfErrorLoadImageClick) } }
        val onCarInfoRemoveClick: (String) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnCarInfoRemoveClick(it)) } }
        val onPlateInfoSaveClick: (String) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnPlateInfoSaveClick(it)) } }
        val onFormItemSelected: (String) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnFormItemSelected(it)) } }
        val onCharacterItemClick: (FormPairValue) -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnCharacterItemClick(it)) } }
        val onBackClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnBackClick) } }
        // A failed upload carries the capture type and a reason string, and both go into
        // OnImageUploadFailed.
        val onImageUploadFailed: (TypeOfImageCapture, String) -> Unit = remember(presenterHandler) { { t, reason -> presenterHandler.handleEvent(CarSpecsAction.OnImageUploadFailed(t, reason)) } }
        // Search receives the query, the list being searched (which may be null) and the form type
        // it belongs to; filtering itself is left to the presenter.
        val onFormPairValuesSearch: (String, List<FormPairValue>?, TypeFormPairValue) -> Unit = remember(presenterHandler) { { query, items, type -> presenterHandler.handleEvent(CarSpecsAction.OnFormPairValuesSearch(query, items, type)) } }
        val onDismissAlreadyShowingDialogClick: () -> Unit = remember(presenterHandler) { { presenterHandler.handleEvent(CarSpecsAction.OnDismissAlreadyShowingDialogClick) } }

        BalyTheme {
            // Arguments are passed by position, and many neighbouring parameters share the same
            // function type. A swapped pair, such as the two zone-selected callbacks, would still
            // compile but send the wrong action, so this order must match renderScaffold's
            // parameter list exactly.
            renderScaffold(
                uiState.value,
                onSubmitFormClick,
                onCameraPickerClick,
                onDeleteImageClick,
                onImageOnCreateTempFileError,
                onCarInfoEditClick,
                onCharacterChanged,
                onPlateTypeItemClick,
                onPlateTypeCharacterItemClick,
                onDismissPlateTypeDialogClick,
                onSelectPic,
                onTemporaryZoneItemClick,
                onTemporaryNewZoneSelected,
                onTemporaryOldZoneSelected,
                onVehicleModelSelected,
                onVehicleColorSelected,
                onProductionYearSelected,
                onFuelTypeSelected,
                onDismissDialogClick,
                onFormPairValuesSearch::invoke,
                onImageUploaded,
                onShowDialogOfErrorLoadImageClick,
                onImageUploadFailed,
                onDismissAlreadyShowingDialogClick,
                onCarInfoSaveClick,
                onCharacterItemClick,
                onFormItemSelected,
                onPlateInfoSaveClick,
                onCarInfoRemoveClick,
                onBackClick
            )
        }
    }

    /**
     * Builds the page as a full-size box that holds the collapsing scaffold and, when requested, a
     * loading overlay above it.
     */
    @Composable
    private fun renderScaffold(
        uiState: EditCarSpecsUiState,
        onSubmitFormClick: () -> Unit,
        onCameraPickerClick: () -> Unit,
        onDeleteImageClick: () -> Unit,
        onImageOnCreateTempFileError: () -> Unit,
        onCarInfoEditClick: () -> Unit,
        onCharacterChanged: () -> Unit,
        onPlateTypeItemClick: (PlateType) -> Unit,
        onPlateTypeCharacterItemClick: (PlateType) -> Unit,
        onDismissPlateTypeDialogClick: () -> Unit,
        onSelectPic: () -> Unit,
        onTemporaryZoneItemClick: () -> Unit,
        onTemporaryNewZoneSelected: (FormPairValue) -> Unit,
        onTemporaryOldZoneSelected: (FormPairValue) -> Unit,
        onVehicleModelSelected: (FormPairValue) -> Unit,
        onVehicleColorSelected: (FormPairValue) -> Unit,
        onProductionYearSelected: (FormPairValue) -> Unit,
        onFuelTypeSelected: (FormPairValue) -> Unit,
        onDismissDialogClick: () -> Unit,
        onFormPairValuesSearch: (String, List<FormPairValue>?, TypeFormPairValue) -> Unit,
        onImageUploaded: (TypeOfImageCapture, String, Uri) -> Unit,
        onShowDialogOfErrorLoadImageClick: () -> Unit,
        onImageUploadFailed: (TypeOfImageCapture, String) -> Unit,
        onDismissAlreadyShowingDialogClick: () -> Unit,
        onCarInfoSaveClick: (String) -> Unit,
        onCharacterItemClick: (FormPairValue) -> Unit,
        onFormItemSelected: (String) -> Unit,
        onPlateInfoSaveClick: (String) -> Unit,
        onCarInfoRemoveClick: (String) -> Unit,
        onBackClick: () -> Unit,
    ) {
        // One scaffold state is shared by the scaffold, the toolbar shadow modifier and the app
        // bar, so all three read the same collapse progress.
        val collapsingToolbarState = rememberCollapsingToolbarScaffoldState()
        val backgroundColor = MaterialTheme.colors.background
        // Both the outer box and the scaffold paint the theme background colour, so no other
        // colour shows behind or around the scaffold.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {
            // With ExitUntilCollapsed, scrolling the body first shrinks the toolbar to its
            // collapsed height and only then scrolls the content.
            CollapsingToolbarScaffold(
                modifier = Modifier
                    .background(MaterialTheme.colors.background),
                state = collapsingToolbarState,
                scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
                toolbarModifier = Modifier.collapsingToolbarShadow(collapsingToolbarState),
                toolbar = {
                    CollapsingAppbar(
                        title = stringResource(id = R.string.edit_user_information_edit_vehicle_info),
                        state = collapsingToolbarState,
                        navigationIconClick = onBackClick,
                        textColor = MaterialTheme.colors.primaryVariant
                    )
                },
                body = {

                    // ==== Start ==== Error dialogs ====
                    if (uiState.showOnCreateImageTempFileError) {
                        // Each status message is its own conditional block, so several snackbars
                        // are composed in one pass if several flags are set. For errorMessage, a
                        // null value shows nothing, while an empty string falls back to the
                        // generic error text; for example, errorMessage = "" shows R.string.error.
                        showSnackbar(
                            stringResource(R.string.car_info_load_image_error),
                            onShowDialogOfErrorLoadImageClick
                        )
                    }

                    if (uiState.errorMessage != null) showSnackbar(
                        uiState.errorMessage.takeIf { it.isNotEmpty() }
                            ?: stringResource(R.string.error),
                        onShowDialogOfErrorLoadImageClick
                    )

                    if (uiState.submitSuccessfully) {
                        // The success notice uses the success style. Its onShown is
                        // onShowDialogOfErrorLoadImageClick, the same callback every snackbar in
                        // this block passes, so the presenter receives one and the same action
                        // after any of these messages.
                        SnackbarInApp(
                            message = stringResource(id = R.string.car_info_upload_success),
                            snackbarStyle = SnackbarStyles.SuccessSnackbarStyle,
                            isVisible = uiState.submitSuccessfully,
                            onShown = onShowDialogOfErrorLoadImageClick
                        )
                    }

                    if (uiState.onImageUploadError != null) {
                        // Upload error codes: 1148 mime type, 1149 file size, 1150 pending request
                        when (uiState.onImageUploadError.second) {
                            // Only the second element of the error pair is matched. Any other
                            // code, for example 500, falls through to the generic upload error
                            // text.
                            1148 -> showSnackbar(stringResource(id = R.string.car_info_upload_error_mime_type), onShowDialogOfErrorLoadImageClick)
                            1149 -> showSnackbar(stringResource(id = R.string.car_info_upload_error_file_size), onShowDialogOfErrorLoadImageClick)
                            1150 -> showSnackbar(stringResource(id = R.string.car_info_upload_error_pending_request), onShowDialogOfErrorLoadImageClick)
                            else -> showSnackbar(stringResource(id = R.string.car_info_upload_error), onShowDialogOfErrorLoadImageClick)
                        }
                    }
                    // ==== End ==== Error dialogs ====
                    EditCarSpecsBody(
                        uiState,
                        onSubmitFormClick,
                        onCameraPickerClick,
                        onDeleteImageClick,
                        onImageOnCreateTempFileError,
                        onCarInfoEditClick,
                        onCharacterChanged,
                        onSelectPic,
                        onTemporaryZoneItemClick,
                        onImageUploaded,
                        onImageUploadFailed,
                        onDismissAlreadyShowingDialogClick,
                        onCarInfoSaveClick,
                        onCarInfoRemoveClick,
                        onPlateInfoSaveClick,
                        onFormItemSelected
                    )

                    renderDialogs(
                        uiState,
                        onDismissPlateTypeDialogClick,
                        onPlateTypeItemClick,
                        onPlateTypeCharacterItemClick,
                        onVehicleModelSelected,
                        onCharacterItemClick,
                        onDismissDialogClick,
                        onFormPairValuesSearch,
                        onVehicleColorSelected,
                        onProductionYearSelected,
                        onFuelTypeSelected,
                        onTemporaryNewZoneSelected,
                        onTemporaryOldZoneSelected
                    )
                }
            )

            // Declared after the scaffold inside the Box, so it is drawn over both the toolbar and
            // the body while showFullScreenLoading is true.
            if (uiState.showFullScreenLoading) {
                LoadingScreen()
            }
        }
    }

    /**
     * Every picker dialog is always composed and receives its own show flag from uiState, so
     * dialogs open and close through state changes alone.
     */
    @Composable
    private fun renderDialogs(
        uiState: EditCarSpecsUiState,
        onDismissPlateTypeDialogClick: () -> Unit,
        onPlateTypeItemClick: (PlateType) -> Unit,
        onPlateTypeCharacterItemClick: (PlateType) -> Unit,
        onVehicleModelSelected: (FormPairValue) -> Unit,
        onCharacterItemClick: (FormPairValue) -> Unit,
        onDismissDialogClick: () -> Unit,
        onFormPairValuesSearch: (String, List<FormPairValue>?, TypeFormPairValue) -> Unit,
        onVehicleColorSelected: (FormPairValue) -> Unit,
        onProductionYearSelected: (FormPairValue) -> Unit,
        onFuelTypeSelected: (FormPairValue) -> Unit,
        onTemporaryNewZoneSelected: (FormPairValue) -> Unit,
        onTemporaryOldZoneSelected: (FormPairValue) -> Unit,
    ) {

        // On accept, the dismiss action reaches the presenter first. The choice is then routed by
        // the showCharacterDialog value captured in this composition: true sends
        // OnPlateTypeCharacterItemClick, and false sends OnPlateTypeItemClick. Closing without a
        // choice sends the shared OnDismissDialogClick.
        PlateTypeDialogView(
            isShowing = uiState.showPlateTypeDialog,
            onDisMissClickListener = onDismissDialogClick,
            onAcceptClickListener = { plateType ->
                onDismissPlateTypeDialogClick()
                if (uiState.showCharacterDialog) onPlateTypeCharacterItemClick(plateType) else onPlateTypeItemClick(plateType)
            }
        )

        // The character list is read from state, and picking an entry sends OnCharacterItemClick
        // with that value.
        CharacterDialogView(
            show = uiState.showCharacterDialog,
            characterItemsList = uiState.characterItemsList,
            onDisMissClickListener = onDismissDialogClick,
            setCharacter = onCharacterItemClick
        )

        // The dialog reports its form type as nullable when searching. A null type drops the
        // query; otherwise the search is forwarded with that type so the presenter knows which
        // list to filter.
        FormPairValuesDialog(
            item = uiState.carInfoVehicleModelList,
            isShowDialog = uiState.showCarInfoVehicleModel,
            title = stringResource(id = R.string.car_info_vehicle_model),
            onAcceptClickListener = { onVehicleModelSelected(it) },
            onDisMissClickListener = onDismissDialogClick,
            onSearchListener = { query, items, type -> type?.let { onFormPairValuesSearch(query, items, it) } },
            formType = TypeFormPairValue.VEHICLE_MODEL
        )

        FormPairValuesDialog(
            item = uiState.carInfoVehicleColorList,
            isShowDialog = uiState.showCarInfoVehicleColor,
            title = stringResource(id = R.string.car_info_vehicle_color),
            onAcceptClickListener = { onVehicleColorSelected(it) },
            onDisMissClickListener = onDismissDialogClick,
            onSearchListener = { query, items, type -> type?.let { onFormPairValuesSearch(query, items, it) } },
            formType = TypeFormPairValue.VEHICLE_COLOR
        )

        // Production year disables search with withSearch = false, although a search listener and
        // form type are still supplied.
        FormPairValuesDialog(
            item = uiState.carInfoVehicleProductionYearList,
            isShowDialog = uiState.showCarInfoVehicleProductionYear,
            title = stringResource(id = R.string.car_info_vehicle_production_year),
            onAcceptClickListener = { onProductionYearSelected(it) },
            withSearch = false,
            onDisMissClickListener = onDismissDialogClick,
            onSearchListener = { query, items, type -> type?.let { onFormPairValuesSearch(query, items, it) } },
            formType = TypeFormPairValue.PRODUCTION_YEAR
        )

        // The fuel type and both zone pickers pass no search listener or form type, so they rely
        // on the dialog's defaults for those parameters.
        FormPairValuesDialog(
            item = uiState.carInfoVehicleFuelTypeList,
            isShowDialog = uiState.showCarInfoVehicleFuelType,
            title = stringResource(id = R.string.car_info_vehicle_fuel_type),
            onAcceptClickListener = { onFuelTypeSelected(it) },
            onDisMissClickListener = onDismissDialogClick
        )

        // The new and old temporary zone pickers share the common zone title. They differ only in
        // their item list, their show flag and the action sent on accept.
        FormPairValuesDialog(
            item = uiState.plateZoneTypeTemporaryNewItems,
            isShowDialog = uiState.showPlateZoneTypeTemporaryNewItem,
            title = stringResource(id = cab.snapp.driver.common.R.string.zone),
            onAcceptClickListener = { onTemporaryNewZoneSelected(it) },
            onDisMissClickListener = onDismissDialogClick
        )

        FormPairValuesDialog(
            item = uiState.plateZoneTypeTemporaryOldItems,
            isShowDialog = uiState.showPlateZoneTypeTemporaryOldItem,
            title = stringResource(id = cab.snapp.driver.common.R.string.zone),
            onAcceptClickListener = { onTemporaryOldZoneSelected(it) },
            onDisMissClickListener = onDismissDialogClick
        )

    }

    /**
     * Always composes the snackbar as visible with the default style. Callers decide whether it
     * appears by whether they call this function at all, and onDismiss is passed through as the
     * snackbar's onShown.
     */
    @Composable
    private fun showSnackbar(text: String, onDismiss: () -> Unit) {
        SnackbarInApp(
            message = text,
            snackbarStyle = SnackbarStyles.DefaultSnackbarStyle,
            isVisible = true,
            onShown = onDismiss
        )
    }

}
