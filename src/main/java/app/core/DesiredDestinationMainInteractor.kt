/*
 * Drives a destination-picking screen where the user either takes the map center as the desired
 * destination or picks a saved favorite place, and can also add or remove favorites. UI events
 * arrive through uiState.collectEvents, and each one is routed to a private handler that changes
 * the immutable state with copy() or calls dataProvider. Network work runs in interactorScope
 * behind a loading flag. A CoroutineExceptionHandler clears that flag and sets the error message
 * when a call fails. Results leave the screen as DashboardAction emissions, usually
 * LocationChanged followed by DetachRequest. mainButtonState switches between DestinationPinState
 * and FavoritePlacesState, and it decides what back and main-button presses do.
 */
package app.core

import android.annotation.SuppressLint
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import cab.snapp.driver.common.R
import kotlinx.coroutines.launch

class DesiredDestinationMainInteractor : BaseInteractor2<DesiredDestinationMainInteractor,
    DesiredDestinationMainRouter, DesiredDestinationMainInteractor.MainViewContract,
    DesiredDestinationMainDataProvider>() {

    interface MainViewContract : BaseView

    @Inject
    lateinit var mapModule: BaseMapPresenter

    @Inject
    lateinit var dashboardActions: SharedEventFlow<DashboardAction>

    @Inject
    lateinit var uiState: StateProducer<DesiredDestinationMainUiState, FavoritePlaceEvent>

    /**
     * Read through getLocationString() as the map-center location. It is used when a main-button
     * click carries no location, when the save prompt is skipped and when a favorite name is
     * confirmed. If it is null, the name flow ends in the error message.
     */
    var currentDesiredDestination: LatLng? = null

    /**
     * Returns null, so nothing is saved under the tag below.
     */
    override fun getSavedInstanceState(): Bundle? {
        return null
    }

    override fun getSavedInstanceTag(): String {
        return "DESIRED_DESTINATION_MAIN_TAG"
    }

    @SuppressLint("CheckResult")
    override fun onAttach(savedBundle: Bundle?) {
        super.onAttach(savedBundle)
        // Keeps track of the location currently selected on the map
        presenterScope.launch { DesiredDestinationMapEventsLambda(this@DesiredDestinationMainInteractor)() }

        // Maps each UI event to one handler, passing on the payload where the event has one.
        // Events not listed are ignored.
        uiState.collectEvents { event ->
            when (event) {
                FavoritePlaceEvent.BackClicked -> onBackClicked()
                FavoritePlaceEvent.ConfirmedRemovingDialogCloseButtonClicked -> onConfirmedRemovingDialogCloseButtonClicked()
                FavoritePlaceEvent.ConfirmedRemovingDialogConfirmButtonClicked -> onConfirmedRemovingDialogConfirmButtonClicked()
                FavoritePlaceEvent.ConfirmedSavingDialogCloseButtonClicked -> onConfirmedSavingDialogCloseButtonClicked()
                FavoritePlaceEvent.ConfirmedSavingDialogConfirmButtonClicked -> onConfirmedSavingDialogConfirmButtonClicked()
                FavoritePlaceEvent.DesiredRideLimitDialogConfirmButtonClicked -> onDesiredRideLimitDialogConfirmButtonClicked()
                is FavoritePlaceEvent.FavoriteItemClicked -> onFavoriteItemClicked(event.item)
                FavoritePlaceEvent.FavoriteItemLongClicked -> onFavoriteItemLongedClicked()
                FavoritePlaceEvent.FavoritePlaceItemAddClicked -> onFavoritePlaceItemAddClicked()
                FavoritePlaceEvent.FavoritePlaceLimitDialogConfirmButtonClicked -> onFavoritePlaceLimitDialogConfirmButtonClicked()
                FavoritePlaceEvent.GetFavoritePlaceNameDialogCloseButtonClicked -> onGetFavoritePlaceNameDialogCloseButtonClicked()
                is FavoritePlaceEvent.GetFavoritePlaceNameDialogConfirmButtonClicked -> onGetFavoritePlaceNameDialogConfirmButtonClicked(event.name)
                is FavoritePlaceEvent.MainButtonEnabledDesiredDestinationClicked -> onMainButtonEnabledDesiredDestinationClicked(event.location)
                FavoritePlaceEvent.MainButtonFavoritePlaceClicked -> onMainButtonFavoritePlaceClicked()
                FavoritePlaceEvent.MapClicked -> onMapClicked()
                FavoritePlaceEvent.MyLocationClicked -> onMyLocationClicked()
                FavoritePlaceEvent.ToastShown -> onToastShown()
                else -> Unit
            }
        }

        // Initial load: loading is raised before the launch, and it is lowered either on success
        // or by this handler. The fetched list is copied into state.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            setLoading(false)
            showErrorSnackBar()
        }
        setLoading(true)
        interactorScope.launch(exceptionHandler) {
            updateFavoritePlaceListState(dataProvider.getFavoritePlacesApiCall())
            setLoading(false)
        }
        // Requests a location refresh once on attach. The my-location button sends the same
        // action.
        handleDashboardAction(DashboardAction.RefreshLocation)
    }

    /**
     * Always returns true, so back is consumed. In favorites mode, the first back closes an open
     * name dialog, and the next one leaves delete mode and returns to pin mode. In pin mode, back
     * asks the dashboard to detach.
     */
    override fun onBackPressed(): Boolean {
        when (uiState.value.mainButtonState) {
            DesiredDestinationState.FavoritePlacesState -> {
                if (uiState.value.showGetFavoritePlaceNameDialog) {
                    uiState.update { it.copy(showGetFavoritePlaceNameDialog = false) }
                } else {
                    setDeleteViewVisible(false)
                    uiState.update { it.copy(mainButtonState = DesiredDestinationState.DestinationPinState) }
                }
            }
            DesiredDestinationState.DestinationPinState -> {
                handleDashboardAction(DashboardAction.DetachRequest)
            }
        }
        return true
    }

    /**
     * In pin mode it sends the location and detaches. In favorites mode it only hides the name
     * dialog.
     */
    fun handleMainButtonClick(location: String?) {
        when (uiState.value.mainButtonState) {
            DesiredDestinationState.DestinationPinState -> {
                // When desired mode is flagged disabled, null is sent in place of the location.
                // The flag is then reset, so it affects only one click.
                detachedMainInteractorAndUpdateDesiredButton(if (dataProvider.isDesiredDisabled()) null else location)
                dataProvider.setIsDesiredDisabled(false)
            }
            DesiredDestinationState.FavoritePlacesState -> {
                uiState.update { it.copy(showGetFavoritePlaceNameDialog = false) }
            }
        }
    }

    /**
     * Launches LocationChanged and then DetachRequest, each in its own coroutine.
     */
    internal fun detachedMainInteractorAndUpdateDesiredButton(location: String?) {
        handleDashboardAction(DashboardAction.LocationChanged(location))
        handleDashboardAction(DashboardAction.DetachRequest)
    }

    /**
     * Callers pass a location string, such as a favorite's locationString or the map center, not a
     * typed name. Null or empty input ends at once in the error message. Otherwise
     * enableDesiredDestination runs. A non-null message opens the ride-limit dialog, and null
     * continues to checkFavoritePlaceListAndSavedPlace with the same string.
     */
    fun saveDesiredDestination(desiredDestinationName: String?) {
        if (desiredDestinationName.isNullOrEmpty()) {
            showErrorSnackBar()
            return
        }
        val name = desiredDestinationName ?: ""
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            setLoading(false)
            showErrorSnackBar()
        }
        setLoading(true)
        interactorScope.launch(exceptionHandler) {
            // A non-null result is the message shown when the desired ride limit is reached
            val rideLimitMessage = dataProvider.enableDesiredDestination(name)
            setLoading(false)
            if (rideLimitMessage != null) {
                showDesiredRideLimitExceededDialog(rideLimitMessage)
            } else {
                checkFavoritePlaceListAndSavedPlace(name)
            }
        }
    }

    /**
     * With no saved favorites, it prompts the user to save this place first. Otherwise it sends
     * the location and detaches.
     */
    internal fun checkFavoritePlaceListAndSavedPlace(location: String?) {
        if (dataProvider.favoritePlaceList.isEmpty()) {
            uiState.update { it.copy(showConfirmedSavingFavoritePlaceDialog = true) }
        } else {
            detachedMainInteractorAndUpdateDesiredButton(location)
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Clearing the pending id means that a later confirm with no new selection takes the error
     * branch.
     */
    private fun onConfirmedRemovingDialogCloseButtonClicked() {
        uiState.update { it.copy(showConfirmedRemovingFavoritePlaceDialog = false) }
        dataProvider.favoritePlaceId = null
    }

    /**
     * Hides the dialog and delete mode before deleting. With no pending id, it only shows the
     * error.
     */
    private fun onConfirmedRemovingDialogConfirmButtonClicked() {
        uiState.update { it.copy(showConfirmedRemovingFavoritePlaceDialog = false) }
        setDeleteViewVisible(false)
        val favoritePlaceId = dataProvider.favoritePlaceId
        if (!favoritePlaceId.isNullOrEmpty()) {
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                setLoading(false)
                showErrorSnackBar()
            }
            setLoading(true)
            interactorScope.launch(exceptionHandler) {
                removePlaceCoroutine(this@DesiredDestinationMainInteractor, favoritePlaceId)
            }
        } else {
            showErrorSnackBar()
        }
    }

    /**
     * Skipping the save prompt still finishes the flow. The map-center location is sent, or null
     * when desired mode is flagged disabled, and then the screen detaches.
     */
    private fun onConfirmedSavingDialogCloseButtonClicked() {
        val location = if (!dataProvider.isDesiredDisabled()) {
            currentDesiredDestination?.getLocationString()
        } else {
            null
        }
        detachedMainInteractorAndUpdateDesiredButton(location)
    }

    /**
     * Replaces the save prompt with the name dialog, whose confirm handler adds the favorite.
     */
    private fun onConfirmedSavingDialogConfirmButtonClicked() {
        uiState.update { it.copy(showConfirmedSavingFavoritePlaceDialog = false) }
        uiState.update { it.copy(showGetFavoritePlaceNameDialog = true) }
    }

    /**
     * Resets the dialog to the DialogState() defaults. It then branches like
     * checkFavoritePlaceListAndSavedPlace, but sends null as the location.
     */
    private fun onDesiredRideLimitDialogConfirmButtonClicked() {
        uiState.update { it.copy(desiredRideLimitExceededDialog = DialogState()) }
        if (dataProvider.favoritePlaceList.isEmpty()) {
            uiState.update { it.copy(showConfirmedSavingFavoritePlaceDialog = true) }
        } else {
            detachedMainInteractorAndUpdateDesiredButton(null)
        }
    }

    /**
     * In delete mode, a tap stores the item's id and asks for confirmation. Otherwise the item's
     * location becomes the destination, and a null item ends in the error message.
     */
    private fun onFavoriteItemClicked(item: DesiredPlaceResponse?) {
        if (uiState.value.showDeleteView) {
            uiState.update { it.copy(showConfirmedRemovingFavoritePlaceDialog = true) }
            dataProvider.favoritePlaceId = item?.id
        } else {
            saveDesiredDestination(item?.locationString)
        }
    }

    private fun onFavoriteItemLongedClicked() {
        setDeleteViewVisible(true)
    }

    /**
     * Leaves delete mode before opening the name dialog for a new favorite at the map center.
     */
    private fun onFavoritePlaceItemAddClicked() {
        setDeleteViewVisible(false)
        uiState.update { it.copy(showGetFavoritePlaceNameDialog = true) }
    }

    /**
     * Acknowledging the favorite limit closes the screen without saving.
     */
    private fun onFavoritePlaceLimitDialogConfirmButtonClicked() {
        handleDashboardAction(DashboardAction.DetachRequest)
    }

    /**
     * Behaves like a main-button press with no location. In favorites mode it hides the dialog; in
     * pin mode it sends null and detaches.
     */
    private fun onGetFavoritePlaceNameDialogCloseButtonClicked() {
        handleMainButtonClick(null)
    }

    /**
     * Adds the map center under the typed name. On a null result, the list is refreshed from
     * dataProvider.favoritePlaceList and handleMainButtonClick runs with the same location. A
     * non-null result opens the favorite-limit dialog instead, and a missing map location gives
     * the error.
     */
    private fun onGetFavoritePlaceNameDialogConfirmButtonClicked(name: String) {
        val locationString = currentDesiredDestination?.getLocationString()
        if (!locationString.isNullOrEmpty()) {
            val exceptionHandler = CoroutineExceptionHandler { _, _ ->
                setLoading(false)
                showErrorSnackBar()
            }
            setLoading(true)
            interactorScope.launch(exceptionHandler) {
                // A non-null result is the message shown when the favorite place limit is reached
                val limitMessage = dataProvider.addFavoritePlace(name, locationString)
                setLoading(false)
                if (limitMessage != null) {
                    showFavoritePlaceLimitExceededDialog(limitMessage)
                } else {
                    updateFavoritePlaceListState(dataProvider.favoritePlaceList)
                    handleMainButtonClick(locationString)
                }
            }
        } else {
            showErrorSnackBar()
        }
    }

    private fun onMainButtonEnabledDesiredDestinationClicked(location: String?) {
        // Without a location from the click, the current map center is used.
        saveDesiredDestination(location ?: currentDesiredDestination?.getLocationString())
    }

    /**
     * onBackPressed reverses this switch.
     */
    private fun onMainButtonFavoritePlaceClicked() {
        uiState.update { it.copy(mainButtonState = DesiredDestinationState.FavoritePlacesState) }
    }

    private fun onMapClicked() {
        if (uiState.value.showDeleteView) {
            setDeleteViewVisible(false)
        }
    }

    private fun onMyLocationClicked() {
        handleDashboardAction(DashboardAction.RefreshLocation)
    }

    private fun onToastShown() {
        uiState.update { it.copy(errorMessage = null) }
    }

    private fun showDesiredRideLimitExceededDialog(message: String) {
        uiState.update { it.copy(desiredRideLimitExceededDialog = DialogState(isVisible = true, message = message)) }
    }

    private fun showFavoritePlaceLimitExceededDialog(message: String) {
        uiState.update { it.copy(favoritePlaceLimitExceededDialog = DialogState(isVisible = true, message = message)) }
    }

    /**
     * toList() copies the list, so later changes to the source list do not alter the stored state.
     */
    internal fun updateFavoritePlaceListState(favoritePlaces: List<DesiredPlaceResponse>) {
        uiState.update { it.copy(favoritePlaceList = favoritePlaces.toList()) }
    }

    internal fun setDeleteViewVisible(visible: Boolean) {
        uiState.update { it.copy(showDeleteView = visible) }
    }

    /**
     * Each emission runs in its own coroutine, so the caller is not suspended.
     */
    internal fun handleDashboardAction(action: DashboardAction) {
        interactorScope.launch {
            dashboardActions.emit(action)
        }
    }

    internal fun setLoading(loading: Boolean) {
        uiState.update { it.copy(showLoadingView = loading) }
    }

    /**
     * The message stays set until ToastShown clears it.
     */
    internal fun showErrorSnackBar() {
        // If resourceProvider is null, the message is set to null.
        uiState.update { it.copy(errorMessage = resourceProvider?.loadString(R.string.error)) }
    }
}
