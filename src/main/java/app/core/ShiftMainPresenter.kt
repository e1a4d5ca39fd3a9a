/*
 * Runs a shift dashboard screen with three tabs (available, reserved and finished), keeping all
 * screen data in one injected state store and reacting to UI events collected in onAttach. Each
 * event goes to a handler that writes the new day, range, zone or tab into the store and then
 * starts one of three loaders. Each loader fetches from the data provider in interactorScope and
 * shows a shimmer until the matching show method stores the result or the exception handler shows
 * an error snackbar. Reserving or cancelling calls the data provider, then moves the item between
 * the available and reserved lists locally. Most handlers branch on the stored selectedTab.
 */
package app.core

import android.os.Bundle
import cab.snapp.driver.common.R
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftItemResponseModel
import cab.snapp.driver.models.dataAccessLayer.entities.shift.ShiftStatusEnum
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.shift.units.main.api.ShiftMainAction
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * The screen data handled here lives in uiState, and the class adds only the two injected fields,
 * so every handler reads the latest values through uiState.value.
 */
class ShiftMainPresenter : BaseInteractor2<ShiftMainPresenter, ComponentInteractorHolder, ShiftMainPresenter.ShiftMainScreen, ShiftMainDataProvider>() {

    /**
     * This is a marker view interface with no members of its own; the screen contract comes from
     * BaseView.
     */
    interface ShiftMainScreen : BaseView

    @Inject
    lateinit var shiftMainActions: SharedEventFlow<ShiftMainAction>

    @Inject
    lateinit var uiState: StateStore<ShiftMainUiState, ShiftMainUiEvent>

    override fun getSavedInstanceTag(): String
        = "ShiftMainScreen_TAG"

    /**
     * Returning null leaves no presenter state to restore; onAttach sets the date range again on
     * each attach.
     */
    override fun getSavedInstanceState(): Bundle?
        = null

    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // The finished tab opens on a range from getDateAfterDays(-7) to getDateAfterDays(0), so
        // the two offsets are seven days apart.
        val today = getDateAfterDays(-7)
        val tomorrow = getDateAfterDays(0)

        uiState.update {
            it.copy(
                datePickerStartDay = today,
                datePickerEndDay = tomorrow
            )
        }

        // This is kept as a second update so that it formats the start and end the first update
        // just stored, read through it; placed before the first update, it would format the
        // previous range.
        uiState.update {
            it.copy(datePickerFormatedSelectedDays = formatDateRange(it.datePickerStartDay, it.datePickerEndDay, resourceProvider))
        }

        // Collecting ui events
        uiState.collectEvents { uiEvent ->
            when (uiEvent) {
                is ShiftMainUiEvent.OnBackButtonClick -> onBackButtonClicks()
                is ShiftMainUiEvent.OnRefresh -> handleOnRefreshEvent()
                is ShiftMainUiEvent.OnTabChanged -> handleTabChangedEvent()
                is ShiftMainUiEvent.OnTabSelectedListener -> handleTabSelectedListenerEvent(uiEvent.selectedTab)
                is ShiftMainUiEvent.OnDayPickerSelectDateClick -> handleDayPickerSelectDateEvent(uiEvent.selectedDate)
                is ShiftMainUiEvent.OnDatePickerSelectDateClick -> handleDatePickerSelectDateEvent(uiEvent.startDate, uiEvent.endDate)
                is ShiftMainUiEvent.OnZoneFilterSelectZoneClick -> handleZoneFilterSelectZoneEvent(uiEvent.selectedZone)
                is ShiftMainUiEvent.OnSelectShiftClick -> handleSelectShiftEvent(
                    uiEvent.shiftLocalID,
                    uiEvent.shiftSettingID,
                    uiEvent.shiftBookingID
                )
                is ShiftMainUiEvent.OnSnackBarMessageIsShown -> handleSnackBarMessageIsShownEvent()
                is ShiftMainUiEvent.OnTimerStateChanged -> handleFinishTimerEvent(uiEvent.timerState, uiEvent.shiftLocalID)
                else -> Unit
            }
        }
    }

    /**
     * Fetches available shifts for the day last picked on this tab and for its selected zone; a
     * null zone id is sent as an empty string. A failure hides the shimmer and shows an error
     * snackbar, while success goes through showAvailableShiftsUiState, which also hides the
     * shimmer.
     */
    fun loadAvailableShifts() {
        interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
            updateListShimmerUiState(false)
            handleErrorMessage(throwable)
        }) {
            updateListShimmerUiState(true)
            val response = dataProvider.fetchAvailableShifts(
                uiState.value.availableShiftDayPickerLastSelectedDate.toIso8601UtcString(),
                zone = uiState.value.availableShiftSelectedZoneId?.toString().orEmpty(),
            )
            showAvailableShiftsUiState(response)
        }
    }

    /**
     * Follows the same flow as loadAvailableShifts but uses the reserved tab's own day and zone,
     * so the two tabs keep independent filters.
     */
    fun loadReservedShifts() {
        interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
            updateListShimmerUiState(false)
            handleErrorMessage(throwable)
        }) {
            updateListShimmerUiState(true)
            val response = dataProvider.fetchReservedShifts(
                uiState.value.reservedShiftDayPickerLastSelectedDate.toIso8601UtcString(),
                zone = uiState.value.reservedShiftSelectedZoneId?.toString().orEmpty(),
            )
            showReservedShiftsUiState(response)
        }
    }

    fun loadFinishedShifts() {
        interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
            updateListShimmerUiState(false)
            handleErrorMessage(throwable)
        }) {
            updateListShimmerUiState(true)
            // Uses the date-picker range rather than a single day; a null start or end is sent as
            // an empty string.
            val response = dataProvider.fetchFinishedShifts(
                uiState.value.datePickerStartDay?.toIso8601UtcString().orEmpty(),
                uiState.value.datePickerEndDay?.toIso8601UtcString().orEmpty(),
                zone = uiState.value.finishedShiftSelectedZoneId?.toString().orEmpty()
            )
            showFinishedShiftsUiState(response)
        }
    }

    /**
     * Replaces the status on every item whose shiftLocalID equals shiftLocalId, where a null id
     * matches items with null ids. The result goes into the list of the currently selected tab
     * whichever list was passed in, and handleFinishTimerEvent passes that tab's list.
     */
    fun updateShiftStatus(shiftLocalId: Int?, shiftItems: List<ShiftItemResponseModel>, status: ShiftStatusEnum) {
        val updatedShifts = shiftItems.map { shift ->
            when (shift.shiftLocalID) {
                shiftLocalId -> shift.copy(status = status)
                else -> shift
            }
        }
        uiState.update {
            when (uiState.value.selectedTab) {
                DashboardTab.Available -> it.copy(availableShifts = updatedShifts)
                DashboardTab.Reserved -> it.copy(reservedShifts = updatedShifts)
                DashboardTab.Finished -> it.copy(finishedShifts = updatedShifts)
            }
        }
    }

    /**
     * Moves one shift between the available and reserved lists after a reserve (isReserved false)
     * or a cancel (isReserved true). position becomes the moved item's shiftBookingID and
     * newPosition its shiftSettingID, each becoming 0 when null.
     */
    fun updateShiftSelection(
        shiftLocalId: Int?,
        position: Int? = null,
        newPosition: Int? = null,
        isReserved: Boolean = false
    ) {

        // Picks the source list first and the target list second, then copies both so that the
        // stored lists are not changed in place.
        val (mutableShifts, mutableNewShifts) = when {
            isReserved -> uiState.value.reservedShifts to uiState.value.availableShifts
            else -> uiState.value.availableShifts to uiState.value.reservedShifts
        }.let { it.first.toMutableList() to it.second.toMutableList() }

        run updateList@{
            val selectedShiftIndex = mutableShifts.indexOfFirst { it.shiftLocalID == shiftLocalId }
            // An id that is not in the source list leaves both copies unchanged, but the update
            // below still runs.
            if (selectedShiftIndex == -1) return@updateList
            val selectedShift = mutableShifts.removeAt(selectedShiftIndex)
            // The item is appended only when the target already holds items; an empty target stays
            // empty, so handleTabChangedEvent fetches it when that tab is opened.
            if (mutableNewShifts.isNotEmpty()) {
                mutableNewShifts.add(
                    when { // update shift selected position to client position
                        isReserved -> selectedShift.copy(shiftSettingID = newPosition ?: 0)
                        else -> selectedShift.copy(shiftBookingID = position ?: 0)
                    }
                )
            }
        }

        // The source list is stored empty, not just without the moved item. For example, reserving
        // item 5 from available [4,5,6] into reserved [1] gives available [] and reserved [1,5],
        // and the empty available list is fetched again on the next OnTabChanged event for that
        // tab.
        uiState.update { current ->
            current.copy(
                availableShifts = when {
                    isReserved -> mutableNewShifts
                    else -> mutableShifts.apply { clear() }
                },
                reservedShifts = when {
                    isReserved -> mutableShifts.apply { clear() }
                    else -> mutableNewShifts
                }
            )
        }
    }

    /**
     * Stores the new range, formats it in a second update that reads the stored values, then
     * fetches finished shifts again for that range.
     */
    internal fun handleDatePickerSelectDateEvent(startDate: Date?, endDate: Date?) {
        uiState.update {
            it.copy(
                datePickerStartDay = startDate,
                datePickerEndDay = endDate
            )
        }
        uiState.update {
            it.copy(datePickerFormatedSelectedDays = formatDateRange(it.datePickerStartDay, it.datePickerEndDay, resourceProvider))
        }
        loadFinishedShifts()
    }

    /**
     * Each tab keeps its own last picked day; the finished tab ignores day picks because it
     * filters by the date range instead.
     */
    internal fun handleDayPickerSelectDateEvent(date: Date) {
        when (uiState.value.selectedTab) {
            DashboardTab.Available -> {
                uiState.update { it.copy(availableShiftDayPickerLastSelectedDate = date) }
                loadAvailableShifts()
            }
            DashboardTab.Reserved -> {
                uiState.update { it.copy(reservedShiftDayPickerLastSelectedDate = date) }
                loadReservedShifts()
            }
            DashboardTab.Finished -> Unit
        }
    }

    internal fun handleErrorMessage(throwable: Throwable) {
        // The server message is used only for a DataLayerError. Any other throwable, or a
        // DataLayerError with a null message, falls back to the generic error string, which is
        // null when resourceProvider is null.
        val errorMessage = (throwable as? DataLayerError)?.message ?: resourceProvider?.loadString(R.string.error)
        updateSnackBarMessageVisibilityUiState(true, SnackbarStyles.ErrorSnackbarStyle, errorMessage)
    }

    /**
     * Maps each countdown state to a shift status (for example, Expired becomes FINISHED), then
     * updates that item in the selected tab's list.
     */
    internal fun handleFinishTimerEvent(timerState: CountdownState, shiftLocalId: Int?) {
        val status = when (timerState) {
            CountdownState.Idle -> ShiftStatusEnum.DEACTIVATED
            is CountdownState.NotStarted -> ShiftStatusEnum.NOT_STARTED
            is CountdownState.Started -> ShiftStatusEnum.ON_GOING
            CountdownState.Expired -> ShiftStatusEnum.FINISHED
        }
        when (uiState.value.selectedTab) {
            DashboardTab.Available -> updateShiftStatus(shiftLocalId, uiState.value.availableShifts, status)
            DashboardTab.Reserved -> updateShiftStatus(shiftLocalId, uiState.value.reservedShifts, status)
            DashboardTab.Finished -> updateShiftStatus(shiftLocalId, uiState.value.finishedShifts, status)
        }
    }

    /**
     * Empties the selected tab's list before fetching again, so the old items are gone while the
     * shimmer runs. Emptying reservedShifts also means the next available load is filtered against
     * an empty reserved list.
     */
    internal fun handleOnRefreshEvent() {
        when (uiState.value.selectedTab) {
            DashboardTab.Available -> {
                uiState.update { it.copy(availableShifts = emptyList()) }
                loadAvailableShifts()
            }
            DashboardTab.Reserved -> {
                uiState.update { it.copy(reservedShifts = emptyList()) }
                loadReservedShifts()
            }
            DashboardTab.Finished -> {
                uiState.update { it.copy(finishedShifts = emptyList()) }
                loadFinishedShifts()
            }
        }
    }

    /**
     * Reserves on the available tab and cancels on the reserved tab; a null id for that tab does
     * nothing. selectedShiftLocalID holds the tapped item's id for the whole request and is reset
     * to null on both success and failure.
     */
    internal fun handleSelectShiftEvent(shiftLocalId: Int?, availableShiftId: Int?, reservedShiftId: Int?) {
        when (uiState.value.selectedTab) {
            DashboardTab.Available -> {
                if (availableShiftId != null) {
                    interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
                        updateSelectedShiftLocalIdUiState(null)
                        handleErrorMessage(throwable)
                    }) {
                        updateSelectedShiftLocalIdUiState(shiftLocalId)
                        val bookingId = dataProvider.reserveShift(
                            uiState.value.availableShiftDayPickerLastSelectedDate.toIso8601UtcString(), availableShiftId)
                        updateSelectedShiftLocalIdUiState(null)
                        // The returned booking id is stored on the moved item.
                        updateShiftSelection(shiftLocalId, position = bookingId)
                    }
                }
            }
            DashboardTab.Reserved -> {
                if (reservedShiftId != null) {
                    interactorScope.launch(CoroutineExceptionHandler { _, throwable ->
                        updateSelectedShiftLocalIdUiState(null)
                        handleErrorMessage(throwable)
                    }) {
                        updateSelectedShiftLocalIdUiState(shiftLocalId)
                        val settingId = dataProvider.cancelShift(
                            uiState.value.reservedShiftDayPickerLastSelectedDate.toIso8601UtcString(), reservedShiftId)
                        updateSelectedShiftLocalIdUiState(null)
                        // The returned setting id is stored on the moved item.
                        updateShiftSelection(shiftLocalId, newPosition = settingId, isReserved = true)
                    }
                }
            }
            // Selection events on the finished tab are ignored.
            DashboardTab.Finished -> Unit
        }
    }

    /**
     * Resets the snackbar to an invisible default-style model once the view reports that the
     * message has been shown.
     */
    internal fun handleSnackBarMessageIsShownEvent() {
        updateSnackBarMessageVisibilityUiState(false, SnackbarStyles.DefaultSnackbarStyle, null)
    }

    /**
     * Fetches only when the selected tab's list is empty, so going back to a loaded tab keeps its
     * items. It acts on whatever tab handleTabSelectedListenerEvent last stored.
     */
    internal fun handleTabChangedEvent() {
        when (uiState.value.selectedTab) {
            DashboardTab.Available -> {
                if (uiState.value.availableShifts.isEmpty()) {
                    loadAvailableShifts()
                }
            }
            DashboardTab.Reserved -> {
                if (uiState.value.reservedShifts.isEmpty()) {
                    loadReservedShifts()
                }
            }
            DashboardTab.Finished -> {
                if (uiState.value.finishedShifts.isEmpty()) {
                    loadFinishedShifts()
                }
            }
        }
    }

    /**
     * Only stores the tab; loading starts from the separate OnTabChanged event.
     */
    internal fun handleTabSelectedListenerEvent(tab: DashboardTab) {
        uiState.update { it.copy(selectedTab = tab) }
    }

    /**
     * A null zone clears the tab's filter, which the loaders then send as an empty zone string.
     */
    internal fun handleZoneFilterSelectZoneEvent(zone: ZoneResponseModel?) {
        when (uiState.value.selectedTab) {
            DashboardTab.Available -> {
                val zoneId = zone?.id
                uiState.update { it.copy(availableShiftSelectedZoneId = zoneId) }
                loadAvailableShifts()
            }
            DashboardTab.Reserved -> {
                val zoneId = zone?.id
                uiState.update { it.copy(reservedShiftSelectedZoneId = zoneId) }
                loadReservedShifts()
            }
            DashboardTab.Finished -> {
                val zoneId = zone?.id
                uiState.update { it.copy(finishedShiftSelectedZoneId = zoneId) }
                loadFinishedShifts()
            }
        }
    }

    internal fun onBackButtonClicks() {
        // emit is a suspending call, so it runs inside interactorScope.
        interactorScope.launch {
            shiftMainActions.emit(ShiftMainAction.NAVIGATE_BACK)
        }
    }

    /**
     * Keeps items that have a shiftLocalID and are not already in reservedShifts. For example,
     * response ids 1, 2, 3 with reserved holding 2 give available 1 and 3. Only this tab sets
     * isAvailableShiftDayPickerVisible.
     */
    private fun showAvailableShiftsUiState(response: ShiftResponseModel) {
        uiState.update { current ->
            // A successful load also hides any snackbar, because the snackbar model is reset.
            current.copy(
                showListShimmer = false,
                snackBar = SnackBarModel(),
                availableShifts = response.shifts.mapNotNull {
                    when (it.shiftLocalID) {
                        null -> null
                        else -> {
                            val newList =
                                current.reservedShifts.filter { reservedShift -> reservedShift.shiftLocalID == it.shiftLocalID }
                            when {
                                newList.isNotEmpty() -> null
                                else -> it
                            }
                        }
                    }
                },
                availableShiftZones = response.zones,
                isAvailableShiftDayPickerVisible = response.isDayBarShow
            )
        }
    }

    /**
     * Stores the list unfiltered, unlike the other two tabs, and packs the four counters from the
     * response into the statistics model.
     */
    private fun showFinishedShiftsUiState(response: ShiftResponseModel) {
        uiState.update {
            it.copy(
                showListShimmer = false,
                snackBar = SnackBarModel(),
                finishedShifts = response.shifts,
                finishedShiftZones = response.zones,
                finishedShiftStatistics = ShiftStatisticsModel(
                    response.cancelledShiftCount, response.totalShiftCount, response.totalOrderCount, response.totalWorkingTime
                )
            )
        }
    }

    /**
     * Mirrors the available mapping: it drops items that have no shiftLocalID or whose id is
     * already in availableShifts.
     */
    private fun showReservedShiftsUiState(response: ShiftResponseModel) {
        uiState.update { current ->
            current.copy(
                showListShimmer = false,
                snackBar = SnackBarModel(),
                reservedShifts = response.shifts.mapNotNull {
                    when (it.shiftLocalID) {
                        null -> null
                        else -> {
                            val newList =
                                current.availableShifts.filter { reservedShift -> reservedShift.shiftLocalID == it.shiftLocalID }
                            when {
                                newList.isNotEmpty() -> null
                                else -> it
                            }
                        }
                    }
                },
                reservedShiftZones = response.zones
            )
        }
    }

    /**
     * Set to true before each fetch and to false by the error handlers; success paths clear it
     * inside their own update.
     */
    private fun updateListShimmerUiState(isVisible: Boolean) {
        uiState.update { it.copy(showListShimmer = isVisible) }
    }

    /**
     * Holds a non-null id while a reserve or cancel request for that item is running.
     */
    fun updateSelectedShiftLocalIdUiState(shiftLocalId: Int?) {
        uiState.update { it.copy(selectedShiftLocalID = shiftLocalId) }
    }

    /**
     * snackBar controls every snackbar, not only error ones.
     */
    fun updateSnackBarMessageVisibilityUiState(isVisible: Boolean, style: SnackbarStyles, message: String?) {
        // Replaces the whole snackbar model, so the style and message from an earlier call never
        // carry over.
        uiState.update {
            it.copy(
                snackBar = SnackBarModel(visibility = isVisible, type = style, message = message)
            )
        }
    }
}
