/*
 * Runs the dashboard of a logged-in driver by keeping one StateStore of DashboardUIState that the
 * Compose screen draws from, and by attaching or detaching child units through the router. On
 * attach it launches one coroutine per input flow: driver state, location, profile, credit, offer
 * options, notifications, child-unit actions, banning, shift and desired destination. Each flow's
 * collector calls back into the handleState* and handleEvent* methods here. Screen events reach
 * the same methods through DashboardEventCollector, and every change is made as a copy of the
 * current state. Availability changes go to the backend through the data provider, and a loading
 * flag blocks a second request while one is running.
 */
package app.core

import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import cab.snapp.driver.R
import cab.snapp.driver.banning.api.BanningActions
import cab.snapp.driver.financial.units.financial.publics.FinancialActions
import cab.snapp.driver.incentive.units.incentive.publics.IncentiveActions
import cab.snapp.driver.models.actions.MenuUnitsActions
import cab.snapp.driver.models.dataAccessLayer.entities.DriverStatusEnum
import cab.snapp.driver.models.dataAccessLayer.entities.profile.UserProfile
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.performancereport.units.performancereport.publics.PerformanceReportActions
import cab.snapp.driver.ride.units.online.publics.OnlineActions
import cab.snapp.driver.support.units.support.publics.SupportActions
import cab.snapp.driver.support.units.supportMessage.api.SupportMessageActions
import cab.snapp.driver.units.dashboard.api.DashboardActions
import com.chuckerteam.chucker.api.ChuckerCollector
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import cab.snapp.driver.views.menu.MenuItemId
import app.core.handleEventOnPollutionSwitchClicked as togglePollutionLicense
import app.core.handleEventOnTrafficSwitchClicked as toggleTrafficLicense

/**
 * The dashboard unit of a logged-in driver: map, header/footer, option modal, and going online or
 * offline. It follows the driver state, location, profile, credit, offer options, notification
 * preview and penalty flows (each handled by its collector in this package), attaches the online
 * unit while the driver is available and sends availability changes to the backend through
 * [DashboardDataProvider]. Fields are filled by DashboardMembersInjector.
 */
class DashboardInteractor :
    BaseInteractor<DashboardInteractor, DashboardRouter, DashboardInteractor.PresenterContract, DashboardDataProvider>() {

    /** The dashboard view (DashboardView / DashboardPresenter). */
    interface PresenterContract : BaseView {
        /** The map helper the view draws with; set before the view is shown. */
        var mapViewHelper: MapControl
    }

    @Inject lateinit var performanceReportActions: SharedEventFlow<PerformanceReportActions>
    @Inject lateinit var financialActions: SharedEventFlow<FinancialActions>
    @Inject lateinit var onlineActions: SharedEventFlow<OnlineActions>
    @Inject lateinit var supportActions: PublishRelay<SupportActions>
    @Inject lateinit var packageManager: PackageManager
    @Inject lateinit var menuUnitsActions: SharedEventFlow<MenuUnitsActions>
    @Inject lateinit var incentiveActions: SharedEventFlow<IncentiveActions>
    @Inject lateinit var dashboardActions: PublishRelay<DashboardActions>
    @Inject lateinit var supportMessageActions: SharedEventFlow<SupportMessageActions>
    /**
     * The Named qualifier selects which Pair<String, String> relay is injected; as a BehaviorRelay
     * it hands its latest pair to each new subscriber.
     */
    @Inject @field:Named("webViewUrl") lateinit var webViewUrl: BehaviorRelay<Pair<String, String>>
    @Inject lateinit var banningRepository: BanningRepository
    @Inject lateinit var ticketRepository: TicketRepository
    /**
     * dagger.Lazy defers creating these repositories until get() is first called, and then returns
     * that same instance on every later call.
     */
    @Inject lateinit var rideRepository: dagger.Lazy<RideRepository>
    @Inject lateinit var offerRepository: dagger.Lazy<OfferRepository>
    @Inject lateinit var profileRepository: dagger.Lazy<ProfileRepository>
    @Inject lateinit var mapRepository: MapRepository
    @Inject lateinit var creditRepository: CreditRepository
    @Inject lateinit var notificationRepository: NotificationRepository
    @Inject lateinit var acceptancePenaltyStateRelay: SharedEventFlow<PenaltyState>
    @Inject lateinit var offerPenaltyStateRelay: SharedEventFlow<PenaltyState>
    /**
     * The single source of the dashboard UI: dialog flags, dialog payloads, toasts and driver info
     * all live in DashboardUIState and change only through update with copy.
     */
    @Inject lateinit var state: StateStore<DashboardUIState, HomeEvent>
    /**
     * Every map call here (location, my-location button, desired destination marker) goes through
     * this helper; none touches the map view directly.
     */
    @Inject lateinit var mapViewHelper: MapControl
    @Inject lateinit var networkLocaleProvider: LocaleProvider
    @Inject lateinit var banningActions: SharedEventFlow<BanningActions>
    @Inject lateinit var mqttConnection: GsonConnectionBase
    @Inject lateinit var authRefreshTokenController: AuthRefreshTokenController
    @Inject lateinit var desireDestinationMainActions: SharedEventFlow<DashboardAction>
    @Inject lateinit var desireDestinationButtonActions: SharedEventFlow<DesiredDestinationButtonAction>
    @Inject lateinit var desiredDestinationEvent: SharedEventFlow<DesiredDestinationEvent>
    @Inject lateinit var chuckerCollector: ChuckerCollector
    /**
     * Carries events to the shift unit. The field below carries events back from it and is read by
     * collectShiftCoreToDashboardEventFlow.
     */
    @Inject lateinit var dashboardToShiftCoreEvent: SharedEventFlow<ShiftAlertState>
    @Inject lateinit var shiftCoreToDashboardEvent: SharedEventFlow<ShiftCoreToDashboardEvent>

    /** The last NullLocation seen while searching for a fix; cleared when a real fix arrives. */
    var lastNullLocation: Location? = null

    /** While true, an unavailable driver without a fix keeps waiting instead of using the default location. */
    var shouldWaitForLocation: Boolean = true

    /** After this many times online the "not available" tool tip is no longer shown. */
    val onlineCounterLimit: Int = 3

    /** Whether the footer shows the ride-options button and its modal; updateFlag copies it into the state. */
    var showRideOptionButtonAndModel: Boolean = false

    /** Source passed to showUnavailabilityConfirmationDialog, used once the driver confirms. */
    private var pendingUnavailabilitySource: Int = 0

    override fun getSavedInstanceTag(): String = "DashboardInteractor"

    /**
     * Nothing is saved, so after a recreation the state is rebuilt from the flows that onAttach
     * collects.
     */
    override fun getSavedInstanceState(): Bundle? = null

    /**
     * The back key (through the root), and a unit's back that the collectors hand here (NAVIGATE_BACK,
     * FinancialActions.ACTION_CLOSE): the children first (the online unit, an opened unit's own children),
     * then the unit the driver opened last closes.
     */
    override fun onBackPressed(): Boolean = router.anyChildHandleBackPress() || detachLastOpenedUnit()

    /**
     * About us, else the unit last put in navigationHistory, else the support message; false when none is
     * attached.
     */
    private fun detachLastOpenedUnit(): Boolean {
        // About us is checked before the navigation history, so it closes first even when other
        // units are in the history; the support message is checked only when the history is empty.
        when {
            router.isAboutUsAttached -> router.detachAboutUs()
            // Only the most recently inserted tag is compared, so each back press closes at most
            // one unit from the history.
            router.navigationHistory.isNotEmpty() -> when (router.navigationHistory.lastInsertedItem) {
                router.performanceReportNavigationTag -> router.detachPerformanceReport()
                router.incentiveNavigationTag -> router.detachIncentive()
                router.financialNavigationTag -> router.detachFinancial()
                router.rideHistoryNavigationTag -> router.detachRideHistory()
                router.messagesNavigationTag -> router.detachMessages()
                router.userInfoNavigationTag -> router.detachUserInfo()
                router.settingsNavigationTag -> router.detachSettings()
                router.supportNavigationTag -> router.detachSupport()
            }
            router.isSupportMessageAttached -> router.detachSupportMessage()
            else -> return false
        }
        // Reached only after a branch of the when ran, so onBackPressed's `||` reports the back
        // press as handled.
        return true
    }

    /**
     * DETACHED (MenuUnitsActionCollector): about us and ride history send it from their back buttons. Each unit
     * sends it again once detached, when its detach here does nothing.
     */
    fun detachUnitsClosedByDetached() {
        // Both detaches run no matter which of the two units sent DETACHED.
        router.detachAboutUs()
        router.detachRideHistory()
    }

    override fun onAttach(savedInstanceState: Bundle?) {
        // The base class attaches first, before any code here touches dataProvider, state or
        // interactorScope.
        super.onAttach(savedInstanceState)
        dataProvider.mapStatusToState()
        // Terms the config marks as updated (terms_is_updated, terms_content) open the terms dialog.
        dataProvider.configManagerApi.getEntity(TermsEntity::class) { TermsEntity(it) }?.takeIf { it.termsIsUpdated }
            ?.let { terms -> state.update { it.copy(dataTermsContentDialog = terms.termsContent.orEmpty()) } }
        // Screen events are wired up before the data flows start, so a tap during attach already
        // reaches the handlers below.
        state.collectEvents(DashboardEventCollector<HomeEvent>(this))
        // Each collect runs in its own coroutine. A collect on a flow that never completes
        // suspends forever, so sharing one coroutine would stop every collector after the first.
        interactorScope.launch { dataProvider.stateUpdates().collect(BikerStateCollector(this@DashboardInteractor)) }
        interactorScope.launch { dataProvider.locationUpdates().collect(LocationCollector(this@DashboardInteractor)) }
        interactorScope.launch { dataProvider.profile.collect(ProfileCollector(this@DashboardInteractor)) }
        interactorScope.launch { dataProvider.credit.collect(CreditCollector(this@DashboardInteractor)) }
        interactorScope.launch { dataProvider.offerOptionsUpdates().collect(OfferOptionsCollector(this@DashboardInteractor)) }
        interactorScope.launch { dataProvider.lastNotificationUpdates().collect(NotificationPreviewCollector(this@DashboardInteractor)) }
        interactorScope.launch { onlineActions.collect(OnlineActionCollector(this@DashboardInteractor)) }
        interactorScope.launch { menuUnitsActions.collect(MenuUnitsActionCollector(this@DashboardInteractor)) }
        interactorScope.launch { financialActions.collect(FinancialActionCollector(this@DashboardInteractor)) }
        interactorScope.launch { incentiveActions.collect(IncentiveActionCollector(this@DashboardInteractor)) }
        interactorScope.launch { performanceReportActions.collect(PerformanceReportActionCollector(this@DashboardInteractor)) }
        interactorScope.launch { banningActions.collect(BanningActionCollector(this@DashboardInteractor)) }
        // Null banning values are dropped, so BanningStateCollector is only called with an actual
        // banning state.
        interactorScope.launch { dataProvider.banningUpdates().filterNotNull().collect(BanningStateCollector(this@DashboardInteractor)) }
        // The Rx source is bridged with asFlow. Its subscription lives as long as this coroutine
        // keeps collecting.
        interactorScope.launch { dataProvider.banFakeLocationUpdates.asFlow().collect(FakeLocationCheckCollector(this@DashboardInteractor)) }
        // The penalty subscriber does its own collecting inside subscribeOnOfferPenaltyStateEvent,
        // so it is launched rather than passed to collect.
        interactorScope.launch { OfferPenaltyStateSubscriber(this@DashboardInteractor).subscribeOnOfferPenaltyStateEvent() }
        interactorScope.launch { collectShiftCoreToDashboardEventFlow(this@DashboardInteractor) }
        interactorScope.launch { SupportMessageActionsCollector(this@DashboardInteractor).collect() }
        // Support home's close button.
        interactorScope.launch { supportActions.asFlow().collect { if (it == SupportActions.ACTION_CLOSE) router.detachSupport() } }
        interactorScope.launch { collectDesireDestinationActions() }
        interactorScope.launch { DesireDestinationActionsCollector(this@DashboardInteractor).collect() }
        interactorScope.launch {
            // A failed count request is swallowed and leaves the badge as it was. A response with
            // a null count sets the badge to 0.
            runCatching { dataProvider.getMessagesCount() }.getOrNull()?.let { handlestateMessagesCountUpdated(it.count ?: 0) }
        }
    }

    override fun onDetach() {
        // The data provider is disposed before the base class finishes detaching.
        dataProvider.dispose()
        super.onDetach()
    }

    // ---- going online / offline -------------------------------------------------------------

    fun isLocationEnabled(): Boolean = dataProvider.locationUtil.isLocationEnabled

    /** Attaches the online unit (offers, in-ride) once, and counts the times the driver went online. */
    fun attachOnline() {
        // The guard keeps repeated online states from attaching a second online unit and from
        // counting the same session twice.
        if (router.isOnlineAttached) return
        router.attachOnline()
        // This stored count is what onlineCounterLimit (3) is compared against when deciding on
        // the tool tip.
        dataProvider.increaseOnlineCounterOnSharedPreference()
    }

    /**
     * Sends the new availability to the backend (biker or driver status endpoint). [source] tells
     * where the change came from (2: after a ride finished, 3: from an offer); when going
     * unavailable from an offer fails, the driver stays available.
     */
    fun handleBikerAvailability(isAvailable: Boolean, source: Int) {
        // The loading flag is set synchronously, before the coroutine starts, so
        // handleEventOnSwitchAvailabilityClicked ignores further taps at once.
        state.update { it.copy(availabilitySwitchLoading = true) }
        interactorScope.launch {
            try {
                // isBikerApp picks the endpoint. Both calls pass 0 for the second argument, and
                // the biker call also passes false.
                if (state.value.isBikerApp) {
                    dataProvider.updateBikerAvailability(isAvailable, 0, false)
                } else {
                    dataProvider.updateDriverAvailability(isAvailable, 0)
                }
                // isAvailable changes only after the backend call succeeds. On any failure the
                // switch keeps its previous value.
                state.update { it.copy(availabilitySwitchLoading = false, isAvailable = isAvailable) }
            } catch (e: DataLayerError) {
                handleAvailabilityError(e, source)
            } catch (e: Exception) {
                state.update { it.copy(availabilitySwitchLoading = false, errorText = e.message) }
            }
        }
    }

    /** Status alerts, bans and generic errors of a failed status change (see PlacementOrErrorHandler). */
    private fun handleAvailabilityError(error: DataLayerError, source: Int) {
        // The source travels with the error, so the handler can tell an offer-originated change
        // (3) from a switch tap (0).
        PlacementOrErrorHandler(this, false, source).invoke(error)
    }

    fun showUnavailabilityConfirmationDialog(source: Int) {
        // The confirm callback carries no arguments, so the source waits here. For example,
        // showUnavailabilityConfirmationDialog(3) followed by confirm calls
        // handleBikerAvailability(false, 3).
        pendingUnavailabilitySource = source
        state.update { it.copy(showUnavailabilityConfirmationDialog = true) }
    }

    fun handleEventOnConfirmUnavailabilityConfirmationDialog() {
        // The dialog closes before the request starts; the switch's loading flag then shows
        // progress instead.
        state.update { it.copy(showUnavailabilityConfirmationDialog = false) }
        handleBikerAvailability(isAvailable = false, pendingUnavailabilitySource)
    }

    fun handleStateOnDismissUnavailabilityConfirmationDialog() {
        // Dismissing leaves pendingUnavailabilitySource as it is; the next
        // showUnavailabilityConfirmationDialog overwrites it.
        state.update { it.copy(showUnavailabilityConfirmationDialog = false) }
    }

    /** A status refusal (1072, 1073, 1077, 1083) is the shift unit's alert: its dialog shows it. */
    fun showAlert(alert: DashboardAlert) {
        // The when has one branch, for StatusError.
        when (alert) {
            is DashboardAlert.StatusError -> {
                // The shift unit is attached before the alert is emitted, so a receiver exists. A
                // null status becomes 0 and a null message becomes an empty string.
                router.attachShiftCore()
                interactorScope.launch {
                    dashboardToShiftCoreEvent.emit(ShiftAlertState.ShowShiftAlertMessage(alert.errorStatus ?: 0, alert.message.orEmpty()))
                }
            }
        }
    }

    /** The menu's shift entry: the shift unit attaches its list on Dismissed (DashboardToShiftCoreEventCollector). */
    private fun showShiftList() {
        router.attachShiftCore()
        // Dismissed is sent right after attaching the shift unit.
        interactorScope.launch { dashboardToShiftCoreEvent.emit(ShiftAlertState.Dismissed) }
    }

    fun handleStartShift(startShift: Boolean) {
        // false does nothing; true goes online with source 0, the same as a switch tap.
        if (startShift) handleBikerAvailability(isAvailable = true, 0)
    }

    /** Text shown for the driver state in the chucker log. */
    fun mapStateToBikerStatus(value: StateEntity): String = when {
        // The checks run in this order and the first matching flag names the state. A state
        // matching none falls back to its toString.
        value.isOffline -> "OFFLINE"
        value.isOnline -> "ONLINE"
        value.isOffering -> "OFFERING"
        value.isOfferingInRide -> "OFFERING_IN_RIDE"
        value.isInFeedBack -> "IN_FEEDBACK"
        value.isAccepted -> "ACCEPTED"
        else -> value.toString()
    }

    // ---- location ---------------------------------------------------------------------------

    fun handleLocationOff(exception: Exception?) {
        // Other units are told through dashboardActions before the mandatory location dialog is
        // raised.
        dashboardActions.accept(DashboardActions.LOCATION_ON_OR_OFF)
        state.update { it.copy(showLocationServiceOffDialog = true) }
    }

    fun handleLocationOn() {
        lastNullLocation = null
        // Both location dialogs, the mandatory one and the optional one, close together.
        state.update { it.copy(showLocationServiceOffDialog = false, showOptionalLocationServiceOffDialog = false) }
    }

    fun disableUpdateLocation() {
        mapViewHelper.disabledUpdateCenterZoomLocation()
    }

    fun handleEventOnLocationRetrieved(location: Location, forced: Boolean) {
        mapViewHelper.newLocationRetrieved(location, forced)
    }

    fun handleStateMyLocationButton(show: Boolean = false, isEnabled: Boolean = true) {
        // The map recenters only when the button is both shown and enabled; the default arguments
        // (false, true) therefore do nothing.
        if (show && isEnabled) mapViewHelper.onMyLocationButtonWithUpdateMap()
    }

    fun handleStateForUpdateMap() {
        mapViewHelper.handleStateUpdateMap()
    }

    fun handleStateForNotShouldUpdateLocation() {
        mapViewHelper.handleStateForNotShouldUpdateLocation()
    }

    /**
     * The default is read from the helper at call time. A null location removes the marker; any
     * other location moves it.
     */
    fun updateDesiredDestinationMapMarkerAndZoom(location: LatLng? = mapViewHelper.desiredDestinationLocation) {
        if (location == null) {
            mapViewHelper.removeDesiredDestinationMapMarker()
        } else {
            mapViewHelper.updateDesiredDestinationLocation(location)
        }
    }

    fun checkBanFakeLocation() {
        // The fake-location dialog appears only when the feature is enabled.
        // handleEventOnConfirmFakeLocationDialog closes it.
        if (dataProvider.isBanFakeLocationEnabled()) {
            state.update { it.copy(showFakeLocationDialog = true) }
        }
    }

    // ---- screen states ----------------------------------------------------------------------

    fun handleStateForPreRide() {
        // Pre-ride shows the header and footer in the normal layout. In-ride hides both and
        // switches to full screen. Offer hides both without changing full screen.
        state.update { it.copy(showFooterGroup = true, showDriverInfo = true, isDashboardFullScreen = false) }
    }

    fun handleStateForBusyDriver() {
        // A busy driver loses the tool tip and both modals, while the footer and header are left
        // as they are.
        state.update { it.copy(showToolTipGroup = false, showOptionModal = false, showMenuModal = false) }
    }

    fun handleStateForOffer() {
        state.update { it.copy(showFooterGroup = false, showDriverInfo = false) }
    }

    fun handleStateForInRide() {
        state.update { it.copy(showFooterGroup = false, showDriverInfo = false, isDashboardFullScreen = true) }
    }

    fun handleStateForHideOptionsModal() {
        state.update { it.copy(showOptionModal = false) }
    }

    fun handleStateForAvailableBottomPanel(isAvailable: Boolean, shouldShowNotAvailableTool: Boolean) {
        state.update {
            // The tool tip needs both conditions: isAvailable = false with
            // shouldShowNotAvailableTool = true shows it, any other pair hides it. The loading
            // flag is cleared here as well.
            it.copy(isAvailable = isAvailable, showToolTipGroup = !isAvailable && shouldShowNotAvailableTool, availabilitySwitchLoading = false)
        }
    }

    fun handleStateOfflineToolTip() {
        // The tool tip simply follows the current availability, with no counter check.
        state.update { it.copy(showToolTipGroup = !it.isAvailable) }
    }

    fun handleStateShowHeaderFooterViews() {
        state.update { it.copy(showFooterGroup = true, showDriverInfo = true) }
    }

    fun handleStateHideHeaderFooterViews() {
        state.update { it.copy(showFooterGroup = false, showDriverInfo = false) }
    }

    fun handleStateMessagesCountButton() {
        // Enables the incentive, last-orders and support buttons together.
        state.update { it.copy(isEnableIncentiveButton = true, isEnableLastOrdersButton = true, isEnableSupportButton = true) }
    }

    fun handlestateMessagesCountUpdated(count: Int) {
        // The nested copy replaces only notificationCount and keeps the rest of driverInfoData.
        state.update { it.copy(driverInfoData = it.driverInfoData.copy(notificationCount = count)) }
    }

    fun handleStateLastNotificationPreview(title: String?) {
        state.update { it.copy(driverInfoData = it.driverInfoData.copy(previewMessage = title)) }
    }

    fun playNotificationSound() {
        // With sounds disabled it returns before looking up the sound service. If that lookup
        // yields null or another type, the as? cast gives null and nothing plays.
        if (!dataProvider.isSoundsEnabled()) return
        (serviceProvider?.getSystemService("sound_manager") as? RideSoundPlayer)?.playNotificationSound()
    }

    fun handleStateDriverInfoRetrevied(profile: UserProfile) {
        // Missing name parts are skipped: first "Sara" with a null last name gives "Sara", and
        // both null gives "".
        val name = listOfNotNull(profile.personalInfo?.firstName, profile.personalInfo?.lastName).joinToString(" ")
        state.update {
            it.copy(
                driverInfoData = it.driverInfoData.copy(
                    rate = profile.rating ?: 0.0,
                    driverImageUrl = profile.personalInfo?.photoUrl,
                    driverName = name,
                ),
            )
        }
    }

    fun reportWebengageCustomAttributes(profile: UserProfile) {
        // A null rating is sent as 0.0, the same default used for the header.
        sendEvent(AnalyticsEvent2.AttributeEvent("rating", profile.rating ?: 0.0))
    }

    /** Sends [event] to the app's analytics providers; a missing provider only skips the event. */
    fun sendEvent(event: AnalyticsEvent2) {
        // Any exception is dropped, including a failure to create the analytics delegate on first
        // use.
        runCatching { analytics.sendEvent(event) }
    }

    /**
     * Resolved on the first sendEvent. If the initializer throws, Kotlin's lazy keeps no value and
     * tries again on the next access.
     */
    private val analytics: Analytics2 by lazy { ProviderAnalyticsDelegate().getValue(this, null) }

    fun handleStateDriverCreditRetrieved(credit: Double?) {
        state.update { it.copy(driverInfoData = it.driverInfoData.copy(credit = credit)) }
    }

    fun handleStateShowProfileFetchingError() {
        // Error and info toast fields stay set until the view reports the toast through
        // handleStateShownToast.
        state.update { it.copy(errorStringResourceId = R.string.error) }
    }

    /**
     * Reads the current flag without changing it.
     */
    fun shouldOpenOptionsModal(): Boolean = state.value.showOptionModal

    fun handleStateOfferOptionsDataRetrieved(
        canReceivePollutionControlOffers: Boolean,
        canReceiveTrafficControlOffers: Boolean,
        canReceiveEcoOffers: Boolean,
        canChangeServiceType: Boolean,
        shouldOpenOptionsModal: Boolean,
    ) {
        // PanelFlagsReducer receives only the four capability flags.
        state.update(PanelFlagsReducer(canReceivePollutionControlOffers, canReceiveTrafficControlOffers, canReceiveEcoOffers, canChangeServiceType))
    }

    fun handleStateShowEcoServiceEnabledMessage() {
        // Each of these sets one info toast resource. A newer one replaces an older one that has
        // not been shown yet.
        state.update { it.copy(infoStringResourceId = R.string.dashboard_normal_service_type_on_successfully) }
    }

    fun handleStateShowRoseServiceEnableMessage() {
        state.update { it.copy(infoStringResourceId = R.string.dashboard_rose_service_type_enabled) }
    }

    fun handleStateShowPlusServiceEnableMessage() {
        state.update { it.copy(infoStringResourceId = R.string.dashboard_plus_service_type_enabled) }
    }

    fun handleStateShowTarhTrafficDisabledMessage() {
        state.update { it.copy(infoStringResourceId = R.string.dashboard_traffic_tarh_license_changed_off) }
    }

    fun handleStateShowBothTrafficEnabledMessage() {
        state.update { it.copy(infoStringResourceId = R.string.dashboard_traffic_both_license_changed_on) }
    }

    fun handleStateShowPollutionTrafficDisabledMessage() {
        state.update { it.copy(infoStringResourceId = R.string.dashboard_traffic_pollution_license_changed_off_successfully) }
    }

    fun handleStateShowPollutionTrafficEnabledMessage() {
        state.update { it.copy(infoStringResourceId = R.string.dashboard_traffic_pollution_license_changed_on_successfully) }
    }

    // ---- penalties --------------------------------------------------------------------------

    fun handleStateShowDeprioritizeModal(event: OfferPenaltyEvent) {
        // A non-null payload shows the deprioritize dialog; the dismiss handler sets it back to
        // null.
        state.update { it.copy(dataDeprioritizeDialog = event) }
    }

    fun handleStateShowOfferDeprioritizeErrorModal() {
        state.update { it.copy(showOfferDeprioritizeErrorDialog = true) }
    }

    fun handleStateShowBannModal(event: OfferPenaltyEvent) {
        state.update { it.copy(dataBannModal = event) }
    }

    fun handleStateShowOfferBannErrorModal() {
        state.update { it.copy(showOfferBannErrorModal = true) }
    }

    fun handleStateDismissDeprioritizeModal() {
        // All five penalty fields are cleared together, so whichever penalty dialog is open
        // closes. The five dismiss handlers near the end of the class all route here.
        state.update {
            it.copy(
                dataDeprioritizeDialog = null,
                showOfferDeprioritizeErrorDialog = false,
                dataBannModal = null,
                showOfferBannErrorModal = false,
                showInformationDialog = false,
            )
        }
    }

    fun handleStateShowInformationModal(config: AcceptancePenaltyConfig, forceShowModal: Boolean) {
        // forceShowModal is passed to PenaltyConfigApplier as 1 or 0.
        state.update(PenaltyConfigApplier(config, if (forceShowModal) 1 else 0))
    }

    // ---- screen events (DashboardEventCollector calls these, one per HomeEvent) --------------

    /** The footer switch: going online is sent at once, going offline asks for confirmation first. */
    fun handleEventOnSwitchAvailabilityClicked() {
        // Taps while a request is running are ignored, which prevents two overlapping availability
        // requests.
        if (state.value.availabilitySwitchLoading) return
        if (state.value.isAvailable) showUnavailabilityConfirmationDialog(0) else handleBikerAvailability(isAvailable = true, 0)
    }

    fun updateFlag(flag: Boolean) {
        // The state change is built by MapperFunction from this interactor and the given flag.
        state.update(MapperFunction(this, flag))
    }

    fun onConfirmOptionalLocationServiceOffDialog() {
        // The dialog closes before the location settings screen opens, so it is gone when the
        // driver returns.
        state.update { it.copy(showOptionalLocationServiceOffDialog = false) }
        router.routeToLocationSettings()
    }

    fun handleStateOnDismissOptionalLocationServiceOffDialog() {
        state.update { it.copy(showOptionalLocationServiceOffDialog = false) }
    }

    fun handleEventOnPollutionSwitchClicked() {
        // The aliased imports name the package-level functions that share these methods' names, so
        // the call resolves to the package-level functions and not to these members. Any failure
        // of the toggle is swallowed.
        interactorScope.launch { runCatching { togglePollutionLicense(this@DashboardInteractor) } }
    }

    fun handleEventOnTrafficSwitchClicked() {
        interactorScope.launch { runCatching { toggleTrafficLicense() } }
    }

    fun handleEventOnEcoSwitchClicked() {
        // Runs the eco toggle in its own coroutine; a thrown exception is dropped, as for the
        // other two switches.
        interactorScope.launch { runCatching { EcoSwitchClickedJob(this@DashboardInteractor).invoke() } }
    }

    fun handleEventOnIncentiveButtonClicked() {
        // The attached check keeps a second tap from attaching another incentive unit. The other
        // attach handlers below use the same guard.
        if (!router.isIncentiveAttached) router.attachIncentive(true)
    }

    fun handleEventOnLastOrdersButtonClicked() {
        if (!router.isRideHistoryAttached) router.attachRideHistory()
    }

    /** The footer's support button opens the support message unit (DashboardSupportButtonClickAction). */
    fun handleEventOnSupportButtonClicked() {
        // The action object is cast to launch's block type. The cast is unchecked, so the object
        // must really implement that suspend function type, or the launch fails with a
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        interactorScope.launch(block = DashboardSupportButtonClickAction(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Drops a support message action left from an earlier support message unit before a new one attaches. */
    fun clearSupportMessage() {
        supportMessageActions.resetReplayCache()
    }

    /** The driver info header opens the performance report. */
    fun handleEventOnDriverInfoClicked() {
        if (!router.isPerformanceReportAttached) router.attachPerformanceReport()
    }

    fun handleEventOnMyLocationButtonClicked() {
        mapViewHelper.onMyLocationButtonWithUpdateMap()
    }

    fun handleEventMenuItemSelections(menuItemId: MenuItemId) {
        // The menu closes first, for every item, including those that attach nothing.
        state.update { it.copy(showMenuModal = false) }
        when (menuItemId) {
            // Ride history and financial reuse the footer's click handlers, so the same
            // attached-check applies.
            MenuItemId.RIDE_HISTORY -> handleEventOnLastOrdersButtonClicked()
            MenuItemId.PROFILE -> if (!router.isUserInfoAttached) router.attachUserInfo(true)
            MenuItemId.FINANCIAL -> handleEventCreditClicks()
            MenuItemId.SHIFT -> showShiftList()
            MenuItemId.SETTINGS -> if (!router.isSettingsAttached) router.attachSettings()
            MenuItemId.ABOUT_US -> if (!router.isAboutUsAttached) router.attachAboutUs()
            // No unit is attached for these entries.
            MenuItemId.CAR_FIX, MenuItemId.CAR_INSURANCE -> Unit
        }
    }

    fun handleEventMessageClicks() {
        if (!router.isMessagesAttached) router.attachMessages(true)
    }

    fun handleEventCreditClicks() {
        if (!router.isFinancialAttached) router.attachFinancial(true)
    }

    fun handleEventOnConfirmUpdateDialog() {
        // The URL is read before the flag is cleared. A null or blank URL only closes the dialog.
        val url = state.value.updateEntity?.updateURL
        state.update { it.copy(showUpdateDialog = false) }
        if (!url.isNullOrBlank()) router.routeToUpdateApp(url)
    }

    fun handleEventOnDismissUpdateDialog() {
        state.update { it.copy(showUpdateDialog = false) }
    }

    fun handleEventShowMapClicked() {
        if (!router.isMapLiteAttached) router.attachMapLite()
    }

    fun handleEventOnConfirmFakeLocationDialog() {
        state.update { it.copy(showFakeLocationDialog = false) }
    }

    fun handleEventOnPositiveChangeLogsDialog() {
        // Both change-log buttons just clear the payload, which hides the dialog.
        state.update { it.copy(dataMessageChangeLogDialog = null) }
    }

    fun handleEventOnDismissChangeLogsDialog() {
        state.update { it.copy(dataMessageChangeLogDialog = null) }
    }

    /** Accepting the terms is reported to the backend; a failure only leaves the dialog closed. */
    fun handleEventOnPrimaryTermsDialog() {
        // The dialog closes at once. The report to the backend runs afterwards in its own
        // coroutine.
        state.update { it.copy(dataTermsContentDialog = null) }
        interactorScope.launch { runCatching { postSeenTermsCondition() } }
    }

    fun handleEventOnSecondaryTermsDialog() {
        state.update { it.copy(dataTermsContentDialog = null) }
    }

    fun handleEventOnDismissTermsAndConditionContent() {
        state.update { it.copy(dataTermsAndConditionContentDialog = null) }
    }

    fun handleEventOnConfirmLocationServiceOffDialog() {
        state.update { it.copy(showLocationServiceOffDialog = false) }
        router.routeToLocationSettings()
    }

    fun handleEventOnConfirmRequestBackgroundLocationPermissionDialog() {
        state.update { it.copy(showRequestBackgroundLocationPermissionDialog = false) }
        router.routeToLocationSettings()
    }

    fun handleEventOnDismissRequestBackgroundLocationPermissionDialog() {
        state.update { it.copy(showRequestBackgroundLocationPermissionDialog = false) }
    }

    fun handleEventPrimaryBatteryOptimizationDialog() {
        // Both battery-optimization buttons mark it handled in the data provider, so the two
        // handlers behave the same.
        dataProvider.setBatteryOptimizationHandled()
        state.update { it.copy(showBatteryOptimizationDialog = false) }
    }

    fun handleEventSecondaryBatteryOptimizationDialog() {
        dataProvider.setBatteryOptimizationHandled()
        state.update { it.copy(showBatteryOptimizationDialog = false) }
    }

    fun handleEventOnConfirmSoundDisableDialog() {
        state.update { it.copy(showSoundDisableDialog = false) }
        router.routeToSoundSettings()
    }

    fun handleEventOnSecondarySoundDisableDialog() {
        state.update { it.copy(showSoundDisableDialog = false) }
    }

    fun handleStateOnMapStartedMoving() {
        mapViewHelper.handleStateOnMapStartedMoving()
    }

    fun handleStateOnMenuButtonClick() {
        state.update { it.copy(showMenuModal = true) }
    }

    fun handleStateOnCloseMenu() {
        state.update { it.copy(showMenuModal = false) }
    }

    fun handleStateShownToast() {
        // Clears all four toast fields at once, so a toast shown once is not shown again on the
        // next state emission.
        state.update { it.copy(errorStringResourceId = null, errorText = null, infoStringResourceId = null, infoTextToast = null) }
    }

    fun handleEventOnPositiveBanningDialog() {
        state.update { it.copy(showBanningDialog = false) }
    }

    /**
     * Each dismiss handler below delegates to handleStateDismissDeprioritizeModal, which closes
     * every penalty dialog.
     */
    fun handleEventOnDismissOfferDeprioritizeErrorDialog() = handleStateDismissDeprioritizeModal()

    fun handleEventOnDismissDeprioritizeModal() = handleStateDismissDeprioritizeModal()

    fun handleEventOnDismissOfferBannErrorModal() = handleStateDismissDeprioritizeModal()

    fun handleEventOnDismissBannDialog() = handleStateDismissDeprioritizeModal()

    fun handleEventOnDismissInformationDialog() = handleStateDismissDeprioritizeModal()

    /** The footer's offer-options button opens the options modal (traffic, pollution, eco switches). */
    fun handleEventOnSettingOptionClick() {
        // Opening the options modal only sets the flag; the modal's switches then call the three
        // switch handlers above.
        state.update { it.copy(showOptionModal = true) }
    }

    // ---- children ---------------------------------------------------------------------------

    fun detachIncentive() {
        // Delegates straight to the router's detach.
        router.detachIncentive()
    }
}
