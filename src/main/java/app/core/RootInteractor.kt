/*
 * Drives the app's root screen. On attach it feeds the network, connectivity, dashboard, location,
 * login and banning streams into a StateStore of RootUiState. Startup waits on vendor mobile
 * services, the location, overlay and notification permissions, and a live connection. Once these
 * pass and no child is attached, it fetches the config, plus the biker config for authorized
 * users, through the data provider. onConfigManagerDataReady then applies night mode, locale,
 * feature flags, a forced-update or restricted-apps and Turing check, and starts FCM token
 * uploads. Dialog clicks arrive as RootEvents, and fetch failures go through ErrorHandler into
 * server-down, retry-countdown or banning states.
 */
package app.core

import com.jakewharton.rxrelay2.PublishRelay
import android.Manifest
import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import cab.snapp.driver.App
import cab.snapp.driver.R
import cab.snapp.driver.auth.units.loggedout.publics.LoggedOutActions
import cab.snapp.driver.banning.api.BanningActions
import cab.snapp.driver.dataAccessLayer.models.UiModeEnum
import cab.snapp.driver.models.actions.LocationConnectivityActions
import cab.snapp.driver.models.dataAccessLayer.entities.MapType
import cab.snapp.driver.network.models.DataLayerError
import cab.snapp.driver.network.models.NetworkState
import cab.snapp.driver.settings.publics.NightModeEnum
import cab.snapp.driver.units.dashboard.api.DashboardActions
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import dagger.Lazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import cab.snapp.driver.common.R as CommonR

class RootInteractor @JvmOverloads constructor(
    internal val accountManager: BalyAccountManager,
    private val restrictedApps: RestrictedApps = DefaultRestrictedApps()
) : BaseLoggingInteractor<RootInteractor, RootRouter, RootInteractor.RootView, RootDataProvider>() {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var state: StateStore<RootUiState, RootEvent>

    @Inject
    lateinit var fakeAppActions: Observable<FakeAppStatus>

    @Inject
    lateinit var networkStateObservable: Observable<NetworkState>

    @Inject
    lateinit var networkLocaleProvider: LocaleProvider

    @Inject
    lateinit var localeHolder: LocaleManager

    /**
     * Location-related dashboard actions arrive here and open or close the location permission
     * dialog in handleDashboardActions.
     */
    @Inject
    lateinit var dashboardActions: PublishRelay<DashboardActions>

    @Inject
    lateinit var locationConnectivityActions: PublishRelay<LocationConnectivityActions>

    /**
     * Collected in onAttach. A successful login drops the logged-out unit and refetches the
     * config.
     */
    @Inject
    lateinit var loggedOutActions: SharedEventFlow<LoggedOutActions>

    @Inject
    lateinit var banningActions: SharedEventFlow<BanningActions>

    @Inject
    lateinit var sharedPreferencesManager: KeyValueStorage

    @Inject
    lateinit var packageManager: PackageManager

    @Inject
    lateinit var connectivityManager: ConnectivityManager

    @Inject
    lateinit var updateRepository: UpdateRepository

    @Inject
    lateinit var restrictedAppsRepository: RestrictedAppsManager

    /**
     * Resolved with get() only in onDetach, where it is released and saved.
     */
    @Inject
    lateinit var mapRepository: Lazy<MapRepository>

    @Inject
    lateinit var supportedLocalesRepository: SupportedLocalesRepository

    @Inject
    lateinit var configManagerApi: ConfigManagerApi

    @Inject
    lateinit var localeManager: LocaleChanger

    @Inject
    lateinit var fcmTokenRepository: FcmTokenHolder

    @Inject
    lateinit var openAppApi: OpenAppApi

    @Inject
    lateinit var dynamicEndpointsManager: EndpointSettings

    @Inject
    lateinit var featureConfigRepository: FeatureConfigRepository

    /**
     * Key under which TimeThrottle stores its timestamp in shared preferences.
     */
    private val turingKey = "TURING"

    /**
     * Locale saved at the previous attach, null before the first one. A change resets the config,
     * and onConfigManagerDataReady checks it for Kurdish.
     */
    private var lastLocale: AppLocale? = null

    /**
     * Connectivity subscription that reruns onActive on reconnect. It is null until first
     * subscribed and is disposed in dismissInternetAccessDialog once the dashboard is attached.
     */
    private var connectivityDisposable: Disposable? = null

    /**
     * Compares elapsed time against the timestamp stored under turingKey to decide when
     * checkForTuringStatus runs again.
     */
    internal lateinit var turingTimeDiff: TimeThrottle

    /**
     * True while a server-down countdown is shown. It blocks a new countdown until
     * handleFinishedTimer clears it.
     */
    private var isCountdownActive: Boolean = false

    /**
     * The running FCM token collector. It stops onConfigManagerDataReady from starting a second
     * one.
     */
    private var fcmTokenJob: Job? = null

    @SuppressLint("CheckResult")
    @RequiresApi(33)
    override fun onAttach(savedInstanceState: Bundle?) {
        super.onAttach(savedInstanceState)

        // On the first attach the previous locale is null, so any non-null saved locale also
        // forces a config reset.
        val previousLocale = lastLocale
        lastLocale = localeHolder.getSavedLocale()
        if (previousLocale != lastLocale) {
            dataProvider.resetConfig()
        }

        interactorScope.launch {
            networkLocaleProvider.localeFlow.collectLatest {
                // Null or blank locales from the flow are skipped, so the last valid network
                // locale stays in the state.
                if (it?.isNotBlank() == true) {
                    state.update(RootUiState::updateNetworkLocale, it)
                }
            }
        }

        // Maps each RootEvent from the UI to its handler. A new event type needs a branch here.
        state.collectEvents {
            when (it) {
                is RootEvent.PositiveFakeAppDialogClick -> handlePositiveFakeAppDialogClick()
                is RootEvent.NegativeFakeAppDialogClick -> handleNegativeFakeAppDialogClick()
                is RootEvent.PositiveForceUpdateDialogClick -> handlePositiveForceUpdateDialogClick()
                is RootEvent.PositiveRestrictedAppsDialogClick -> handlePositiveRestrictedAppsDialogClick()
                is RootEvent.PositiveInternetAccessDifficultyDialogClick -> handlePositiveInternetAccessDifficultyDialogClick()
                is RootEvent.PositiveBlockedDialogClick -> handlePositiveBlockedDialogClick()
                is RootEvent.PositiveGooglePlayServicesDialogClick -> handlePositiveGooglePlayServicesDialogClick()
                is RootEvent.PositiveLocationPermissionDialogClick -> handlePositiveLocationPermissionDialogClick()
                is RootEvent.PositiveNotificationPermissionDialogClick -> handlePositiveNotificationPermissionDialogClick()
                is RootEvent.PositiveOverlayPermissionDialogClick -> handlePositiveOverlayPermissionDialogClick()
                is RootEvent.PositiveInternetAccessDialogClick -> handlePositiveInternetAccessDialogClick()
                is RootEvent.NegativeInternetAccessDialogClick -> handleNegativeInternetAccessDialogClick()
                is RootEvent.QeDialogSubmitClick -> handleQeDialogSubmitClick(it.dynamicEndpointEntity)
                is RootEvent.RetryClick -> handleRetryClick()
                RootEvent.TimerFinished -> handleFinishedTimer()

                // Banning events
                is RootEvent.DismissUserBlockSupportDialog -> dismissUserBlockSupportDialog()
            }
        }
        // Must be built before the onConfigManagerDataReady call below. That call can read
        // turingTimeDiff when the configs are already fetched, and an uninitialized lateinit would
        // throw.
        turingTimeDiff = TimeThrottle(sharedPreferencesManager, turingKey)

        interactorScope.launch {
            loggedOutActions.collect {
                // Other logged-out actions are ignored. After login the config is reset so
                // fetchConfig runs again and, with the user now authorized, also fetches the biker
                // config.
                if (it == LoggedOutActions.LOGIN_SUCCEED) {
                    sendEvent(AnalyticsEvent2.AnalyticsEvent("login"))
                    router.detachLoggedOut()
                    dataProvider.resetConfig()
                    fetchConfig()
                }
            }
        }

        // Location Connectivity Events
        locationConnectivityActions.compose(bindToLifecycle()).subscribe {
            // CONNECTED also disposes the connectivity subscription once the dashboard is
            // attached. DISCONNECTED only shows the dialog.
            when (it) {
                LocationConnectivityActions.CONNECTED -> dismissInternetAccessDialog()
                LocationConnectivityActions.DISCONNECTED -> state.update(RootUiState::showInternetAccessDialog)
                else -> Unit
            }
        }

        // continue with the config if it has been fetched already
        onConfigManagerDataReady()

        state.update(RootUiState::mapShowServerIsDownSource)

        // Each time connectivity reports connected, onActive runs again and re-walks the
        // permission and config checks.
        subscribeToConnectivity()

        // Network Actions
        networkStateObservable
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleNetworkState, ::handleNetworkError)

        // Dashboard Actions
        dashboardActions.compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleDashboardActions)

        // open or closed app status check for fake app status
        fakeAppActions.compose(bindToLifecycle()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::handleOpenOrClosedApp) { }

        try {
            // Reads the version name of the Play services package. A missing package throws
            // NameNotFoundException, which the catch below logs as a non-fatal error.
            packageManager.getPackageInfo("com.google.android.gms", 0).versionName?.let { versionCode ->
                if (versionCode.isNotEmpty()) {
                    sendEvent(AnalyticsEvent2.AnalyticsEvent("Technical", mapOf("play_service_version" to versionCode)))
                    // Sends the same version a second time, with hyphens turned into underscores,
                    // so "23.1-x" is sent as "23.1_x".
                    sendEvent(AnalyticsEvent2.AnalyticsEvent("D_Technical", mapOf("d_play_service_version" to versionCode.replace("-", "_"))))
                }
            }
        } catch (e: Exception) {
            providerCrashlytics.logNonFatalException(
                CrashlyticsLevel.ERROR,
                e
            )
        }

        // Banning
        interactorScope.launch {
            banningActions.collect {
                // Banning actions are ignored unless the banning unit is attached, so stale events
                // cannot finish the app or refetch.
                if (!router.isBanningAttached()) return@collect
                when (it) {
                    BanningActions.NAVIGATION_BACK -> openAppApi.finishApp()
                    BanningActions.COMPLETE_TIMER -> fetchConfig()
                    // Shows the server-down error, then onBackPressed detaches the banning unit.
                    BanningActions.API_FAILURE_ERROR -> {
                        onGetError()
                        onBackPressed()
                    }
                }
            }
        }
    }

    private fun subscribeToConnectivity() {
        // Returns early while a live subscription exists, so repeated calls from onAttach and
        // onActive do not stack duplicate onActive triggers.
        if (connectivityDisposable != null && connectivityDisposable?.isDisposed == false) return

        connectivityDisposable = connectivityManager
            .connectivityObservable().map { it == NetworkState.CONNECTED }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(ErrorBinder())
            .subscribe(::handleConnectivityState)
    }

    private fun handleConnectivityState(isConnected: Boolean) {
        // Disconnects are ignored here. The internet-access dialog for them is shown by onActive
        // and the location connectivity stream.
        if (isConnected) onActive()
    }

    // fetches the config unless it has been fetched, then the biker config for an authorized user
    @SuppressLint("WifiManagerLeak")
    private fun fetchConfig() {
        state.update(RootUiState::showLoading)
        // The MAC address and carrier name fall back to empty strings when either system service
        // is missing, and the fetch still runs.
        val wifiManager = serviceProvider?.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val deviceMacAddress = wifiManager?.getDeviceMACAddress() ?: ""

        val telephoneManager = serviceProvider?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val carrierName = telephoneManager?.getCarrierName() ?: ""

        // Any step that throws skips the rest of the block, leaving the retry count and the
        // difficulty dialog as they were. ErrorHandler then picks the error screen.
        presenterScope.launch(ErrorHandler()) {
            // An already fetched config is reused, so a retry after a biker-config failure only
            // repeats the failed call.
            if (!dataProvider.isConfigFetched) {
                dataProvider.fetchConfig(deviceMacAddress, carrierName)
            }
            if (accountManager.isUserAuthorized()) {
                dataProvider.getBikerConfig()
            }
            // Success clears the retry counter that snappServerIsDown uses to pick the error
            // level.
            dataProvider.resetRetryBtnClickCount()
            dismissInternetAccessDifficultyDialogOnError()
            // Both configs are now present for an authorized user, so this call proceeds past its
            // early return.
            onConfigManagerDataReady()
        }
    }

    private fun dismissUserBlockSupportDialog() {
        state.update(RootUiState::hideUserBlockSupportDialog)
    }

    private fun handlePositiveBlockedDialogClick() {
        state.update(RootUiState::hideBlockedDialog)
    }

    private fun handlePositiveFakeAppDialogClick() {
        state.update(RootUiState::hideFakeAppDialog)
        router.startActivity(
            Intent(Intent.ACTION_VIEW).apply {
                // Opens the download address with ACTION_VIEW, letting the system choose the
                // handling app.
                data = Uri.parse("https://downloads.example/apps/android/driver/latest.apk")
            }
        )
    }

    private fun handleNegativeFakeAppDialogClick() {
        state.update(RootUiState::hideFakeAppDialog)
        // Declining closes the activity, so the app cannot be used with the flagged status.
        router.finishActivity()
    }

    private fun handlePositiveForceUpdateDialogClick() {
        state.update(RootUiState::hideForceUpdateDialog)
        // Without an update entity in the state, the click only hides the dialog.
        val updateEntity = state.value.updateEntity ?: return
        // Store URLs take priority over updateURL. Stores are tried in order first, second, third,
        // and a store is used only when its package is installed and its URL is set.
        if (updateEntity.firstStoreUpdateURL.isNotEmpty() ||
            updateEntity.secondStoreUpdateURL.isNotEmpty() ||
            updateEntity.thirdStoreUpdateURL.isNotEmpty()
        ) {
            val isCafeBazaarInstalled = isPackageInstalled(MarketPackageNames.CAFE_BAZAAR_PACKAGE_NAME)
            val isMyketInstalled = isPackageInstalled(MarketPackageNames.MYKET_PACKAGE_NAME)
            val isCharkhunehInstalled = isPackageInstalled(MarketPackageNames.CHARKHUNEH_PACKAGE_NAME)
            when {
                // Example: only secondStoreUpdateURL is set and only the second market is
                // installed, so the first branch fails and the second builds the store intent.
                isCafeBazaarInstalled && updateEntity.firstStoreUpdateURL.isNotEmpty() ->
                    router.routeToStoreByIntent(
                        StoreIntents.buildStoreIntent(updateEntity.firstStoreUpdateURL, MarketPackageNames.CAFE_BAZAAR_PACKAGE_NAME)
                    )

                isMyketInstalled && updateEntity.secondStoreUpdateURL.isNotEmpty() ->
                    router.routeToStoreByIntent(
                        StoreIntents.buildStoreIntent(updateEntity.secondStoreUpdateURL, MarketPackageNames.MYKET_PACKAGE_NAME)
                    )

                isCharkhunehInstalled && updateEntity.thirdStoreUpdateURL.isNotEmpty() ->
                    router.routeToStoreByIntent(
                        StoreIntents.buildStoreIntent(updateEntity.thirdStoreUpdateURL, MarketPackageNames.CHARKHUNEH_PACKAGE_NAME)
                    )

                // If no store branch matches and updateURL is empty, nothing is opened after the
                // dialog is hidden.
                updateEntity.updateURL.isNotEmpty() -> router.routeToUpdateApp(updateEntity.updateURL)
            }
        } else {
            // No store URL is set, so updateURL is used directly whatever its value.
            router.routeToUpdateApp(updateEntity.updateURL)
        }
    }

    /**
     * Uses getPackageInfo as a probe. NameNotFoundException means not installed, and other
     * exceptions propagate.
     */
    private fun isPackageInstalled(packageName: String): Boolean = try {
        packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    private fun handlePositiveRestrictedAppsDialogClick() {
        state.update(RootUiState::hideRestrictedAppsDialog)
        // Closes the activity, so the app is not used while restricted apps are present.
        router.finishActivity()
    }

    private fun handlePositiveInternetAccessDifficultyDialogClick() {
        state.update(RootUiState::hideInternetAccessDifficultyDialog)
        // Retries the whole fetch. Already fetched parts are skipped inside fetchConfig.
        fetchConfig()
    }

    private fun handlePositiveGooglePlayServicesDialogClick() {
        state.update(RootUiState::hideGooglePlayServicesDialog)
        // A market-scheme URI is used when some installed market can open it, otherwise a web
        // store URI.
        val uri = if (isAnyMarketAvailableForGooglePlayServices(packageManager)) {
            Uri.parse("market://details?id=com.google.android.gms")
        } else {
            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")
        }
        router.routeToStoreForGooglePlayServices(uri)
    }

    private fun handlePositiveLocationPermissionDialogClick() {
        state.update(RootUiState::hideLocationPermissionDialog)
        // The request code lets permission results be told apart. Only the notification code is
        // handled in onRequestPermissionsResult.
        router.requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    private fun handlePositiveNotificationPermissionDialogClick() {
        state.update(RootUiState::hideNotificationPermissionDialog)
        router.requestPermissions(
            arrayOf(Manifest.permission.POST_NOTIFICATIONS),
            NOTIFICATION_PERMISSION_REQUEST_CODE
        )
    }

    private fun handlePositiveOverlayPermissionDialogClick() {
        state.update(RootUiState::hideOverlayPermissionDialog)
        // The package name is null when resourceProvider is missing.
        router.askOverlayPermission(resourceProvider?.getPackageName())
    }

    private fun handlePositiveInternetAccessDialogClick() {
        state.update(RootUiState::hideInternetAccessDialog)
        // The positive button leads to cellular data settings and the negative one to Wi-Fi
        // settings.
        router.routeToCellularDataSettings()
    }

    private fun handleNegativeInternetAccessDialogClick() {
        state.update(RootUiState::hideInternetAccessDialog)
        router.routeToWiFiSettings()
    }

    private fun handleQeDialogSubmitClick(dynamicEndpointEntity: DynamicEndpointEntity) {
        state.update(RootUiState::hideQueryEntryDialog)

        // Maps the chosen UiMode to a night mode. The mapping is the reverse of the one onActive
        // uses to pre-fill this dialog.
        val themeMode = when (dynamicEndpointEntity.uiMode) {
            UiMode.DefaultMode -> NightModeEnum.AUTO
            UiMode.DarkMode -> NightModeEnum.NIGHT
            UiMode.LightMode -> NightModeEnum.DAY
        }
        dataProvider.setDefaultNightMode(themeMode)
        // Applies the mode now and persists it, so savedNightMode reflects the choice on later
        // launches.
        dataProvider.saveNightMode(themeMode)

        dynamicEndpointsManager.updateDefult(dynamicEndpointEntity)
        // Endpoints are updated before fetchConfig below, so the config is fetched from the newly
        // chosen base API.
        EnvironmentConfig.setNewBaseApiChanges(dynamicEndpointsManager)

        fetchConfig()
    }

    private fun handleRetryClick() {
        // The count is raised before fetching, so a failure handled by ErrorHandler sees the new
        // value in snappServerIsDown.
        state.update(RootUiState::recreatingActivity)
        dataProvider.increaseRetryBtnClickCount()
        fetchConfig()
    }

    private fun dismissInternetAccessDifficultyDialogOnError() {
        state.update(RootUiState::hideInternetAccessDifficultyDialog)
    }

    private fun showInternetAccessDifficultyDialogOnError(isVpnConnected: Boolean) {
        // isVpnConnected lets the dialog mention a VPN as a possible cause.
        state.update(RootUiState::showInternetAccessDifficultyDialog, isVpnConnected)
    }

    private fun handleFinishedTimer() {
        // clickCount is stored by handleServerIsDownError. After the 30-second countdown for count
        // 3 the hint says try again, while other counts get the apology text.
        val retryClickCount = state.value.clickCount
        val title: String? = resourceProvider?.loadString(R.string.splash_screen_error_title_checking_problem)
        val hint: String? = resourceProvider?.loadString(if (retryClickCount == 3) R.string.splash_screen_error_desc_try_again else R.string.splash_screen_error_desc_sry_for_problem)

        state.update {
            it.copy(
                errorTitle = title.orEmpty(),
                errorDescription = hint.orEmpty(),
                retryButtonVisibility = true,
                timerVisibility = false
            )
        }
        // Lets handleServerIsDownError start a countdown on the next failure.
        isCountdownActive = false
    }

    private fun dismissInternetAccessDialog() {
        state.update(RootUiState::hideInternetAccessDialog)
        // Connectivity watching is kept until the dashboard is attached, so earlier reconnects can
        // still rerun onActive.
        if (router.isDashboardAttached()) {
            connectivityDisposable?.takeIf { !it.isDisposed }?.dispose()
        }
    }

    /**
     * Builds the map provider for the configured map type and stores it in mapReferenceHolder for
     * the map screens.
     */
    internal fun setupMap() {
        // Returns without a provider if the application context is not ready, since every branch
        // needs it.
        if (!App.isAppContextInitialized()) return
        val mapModule = if (dataProvider.mapType == MapType.GOOGLE_MAP) {
            // The Google map type still falls back to HuaweiMapProvider, with the token from the
            // data provider, when Play services are unavailable.
            if (GooglePlayServiceChecker.isGooglePlayServiceAvailable(App.getAppContext())) {
                GoogleMapProvider(GoogleMapModuleConfig(R.raw.style_map))
            } else {
                HuaweiMapProvider(HuaweiMapOptions(dataProvider.huaweiToken()).apply { mapStyleResource = R.raw.style_map }, App.getAppContext())
            }
        } else {
            // A configured, non-empty Mapbox URL wins. Otherwise the default dark style is used in
            // night UI mode and the default style in any other mode, or an empty URL when
            // resources are unavailable.
            val styleUrl = dataProvider.mapBoxUrl()?.takeIf { it.isNotEmpty() }
                ?: when (dataProvider.currentUiMode) {
                    UiModeEnum.NIGHT -> resourceProvider?.getResources()?.getString(CommonR.string.mapbox_default_dark_style_url) ?: ""
                    else -> resourceProvider?.getResources()?.getString(CommonR.string.mapbox_default_style_url) ?: ""
                }
            MapboxMapProvider(MapConfig(App.getApplication(), dataProvider.mapBoxToken, styleUrl))
        }
        dataProvider.mapReferenceHolder.setReference(mapModule)
    }

    override fun onDetach() {
        // Subscriptions are disposed and repositories released and saved before super.onDetach,
        // while the injected members are still usable.
        dataProvider.dispose()
        if (connectivityDisposable?.isDisposed == false) connectivityDisposable?.dispose()
        // get() creates the repository if nothing used it earlier, so it can always be released
        // and saved here.
        mapRepository.get().let {
            it.release()
            it.save()
        }
        updateRepository.release()
        updateRepository.save()
        restrictedAppsRepository.release()
        restrictedAppsRepository.save()
        supportedLocalesRepository.release()
        supportedLocalesRepository.save()

        super.onDetach()
    }

    /**
     * Returns null, so nothing from this interactor is restored after recreation.
     */
    override fun getSavedInstanceState(): Bundle? = null

    override fun getSavedInstanceTag(): String = "Root_TAG"

    /**
     * An attached banning unit is detached and the back press is consumed. Otherwise the default
     * handling applies.
     */
    override fun onBackPressed(): Boolean = when {
        router.isBanningAttached() -> {
            router.detachBanning()
            true
        }

        else -> super.onBackPressed()
    }

    @SuppressLint("MissingSuperCall")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray?) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a denied notification request changes anything. Null or empty results, for example
        // from a cancelled request, are skipped.
        if (requestCode == NOTIFICATION_PERMISSION_REQUEST_CODE &&
            grantResults != null &&
            grantResults.isNotEmpty() &&
            grantResults[0] != PackageManager.PERMISSION_GRANTED
        ) {
            // Stored both in memory and in preferences, so onActive stops offering the
            // notification dialog on this and later launches.
            shouldAskForNotificationPermission = false
            sharedPreferencesManager.put(SHOULD_ASK_FOR_NOTIFICATION_PERMISSION, false)
        }
    }

    /**
     * Lets outside callers show the recreation loading state.
     */
    fun showRecreationLoading() {
        state.update(RootUiState::showRecreationLoading)
    }

    @SuppressLint("CheckResult")
    private fun onConfigManagerDataReady() {
        // Unauthorized users need no biker config. For example, a fetched config with a logged-out
        // user passes, while an authorized user waits for both configs.
        val isBikerConfigReady = dataProvider.isBikerConfigFetched || !dataProvider.accountManager.isUserAuthorized()
        // Called from onAttach, fetchConfig and onActive, so it returns quietly until both configs
        // are present.
        if (!dataProvider.isConfigFetched || !isBikerConfigReady) return

        state.update(RootUiState::showPage)

        // Check for night mode
        val isAutoNightMode = dataProvider.savedNightMode == NightModeEnum.AUTO
        // Forces night only when the saved mode is AUTO and the config enables dark mode. A
        // user-chosen DAY or NIGHT is kept.
        val isNightModeEnable = dataProvider.isDarkModeEnabledInConfig() && isAutoNightMode
        if (isNightModeEnable) {
            dataProvider.setDefaultNightMode(NightModeEnum.NIGHT)
        }

        // Check if current locale is supported
        val supportedLocales = dataProvider.supportedLocales()

        // if Kurdish is not supported but the saved locale is Kurdish, the app locale is changed and the config is reset
        if (supportedLocales != null && !supportedLocales.contains("ku-IQ")) {
            // Uses the locale saved at attach time. With no saved locale the check is false and
            // nothing changes.
            val isSystemLanguageKurdish = lastLocale?.isLanguageOrSimilar("ku") ?: false

            if (isSystemLanguageKurdish) {
                val resources = resourceProvider?.getResources()
                val activityStarter = router.getActivityStarter()
                // The locale change needs both resources and an activity starter, but the config
                // is reset even when it is skipped.
                if (resources != null && activityStarter != null) {
                    localeManager.changeAppLocale(
                        0,
                        resources,
                        LocaleChangeCallback(activityStarter)
                    )
                }
                dataProvider.resetConfig()
            }
        }

        // Pushes config flags to the feature config relays so other units observe the values from
        // this config.
        featureConfigRepository.banFakeLocationEnable.accept(dataProvider.isBanFakeLocationEnabled)
        featureConfigRepository.isSendParallelLocationEnabled().accept(dataProvider.isLocationHttpFallbackEnabled)

        // emit suspends, so it runs in a coroutine while the rest of the method continues.
        interactorScope.launch {
            featureConfigRepository.shouldCallRefreshTokenMqttUnauthorized.emit(dataProvider.shouldCallRefreshTokenWhenMqttUnauthorized())
        }

        // the update dialog is shown when the last supported version is above 230600030 and an update URL is given
        val forceUpdate = dataProvider.update?.takeIf {
            230600030 < it.lastSupportedVersion && (
                it.updateURL.isNotEmpty() ||
                    it.firstStoreUpdateURL.isNotEmpty() ||
                    it.secondStoreUpdateURL.isNotEmpty() ||
                    it.thirdStoreUpdateURL.isNotEmpty()
                )
        }
        // A forced update shows the update dialog and skips the restricted-apps and Turing checks.
        if (forceUpdate != null) {
            state.update(RootUiState::mapShowUpdateSource, forceUpdate)
        } else {
            // Routes to the dashboard or the logged-out unit unless restricted apps were found.
            presenterScope.launch {
                RestrictedAppsHandler(this@RootInteractor).handleRestrictedApps()
            }

            // The Turing check runs when turingInterval minutes have passed since the stored
            // timestamp or when the entity asks for revision. For example, an interval of 60 runs
            // it at most once an hour unless revision is requested.
            dataProvider.restrictedAppsRepository.getRestrictedAppsEntity().value?.let {
                if (turingTimeDiff.hasTimePassed(it.turingInterval.toLong(), TimeUnit.MINUTES) ||
                    it.shouldReviseTuring
                ) {
                    // Failures of the Turing check are swallowed by SilentErrorHandler and do not
                    // reach the error screens.
                    interactorScope.launch(SilentErrorHandler()) { checkForTuringStatus() }
                }
            }
        }

        // subscribe to fcm token observer if user is authorized
        if (accountManager.isUserAuthorized() && fcmTokenJob?.isActive != true) {
            fcmTokenJob = interactorScope.launch {
                fcmTokenRepository.getFcmTokenFlow().collect {
                    // Null or empty tokens are not sent.
                    if (it.isNullOrEmpty()) return@collect
                    sendFcmToken(it)
                }
            }
        }
    }

    private fun sendFcmToken(fcmToken: String) {
        // Upload failures are swallowed by SendFcmTokenErrorHandler, so a failed send shows no
        // error state.
        presenterScope.launch(SendFcmTokenErrorHandler()) {
            dataProvider.sendFcmToken(fcmToken)
        }
    }

    /**
     * Asks the RestrictedApps strategy, using the config's app list and layout. When it returns
     * true the restricted-apps dialog is shown with the configured message, and the same result is
     * returned to the caller.
     */
    internal suspend fun checkRestrictedApps(): Boolean {
        val hasRestrictedApps = restrictedApps.checkRestrictedApps(
            packageManager,
            dataProvider.restrictedApps,
            dataProvider.restrictedAppsLayout
        )
        if (hasRestrictedApps) {
            state.update(RootUiState::showRestrictedAppsDialog, dataProvider.restrictedAppsMessage)
        }
        return hasRestrictedApps
    }

    private suspend fun checkForTuringStatus() {
        // Runs the check on the Default dispatcher, off the main thread.
        withContext(Dispatchers.Default) {
            RootTuringStatusCheck(this@RootInteractor).checkForTuringStatus()
        }
    }

    private fun handleOpenOrClosedApp(fakeAppStatus: FakeAppStatus) {
        // Any emitted fake-app status shows the dialog. The status is passed on so the dialog can
        // reflect it.
        state.update(RootUiState::showFakeAppDialog, fakeAppStatus)
    }

    private fun handleDashboardActions(dashboardActions: DashboardActions) {
        when (dashboardActions) {
            // Both actions close the location permission dialog, a denied grant opens it, and all
            // other actions are ignored.
            DashboardActions.LOCATION_ON_OR_OFF,
            DashboardActions.SEARCHING_LOCATION -> state.update(RootUiState::hideLocationPermissionDialog)

            DashboardActions.LOCATION_NOT_GRANTED -> state.update(RootUiState::showLocationPermissionDialog)

            else -> Unit
        }
    }

    private fun handleNetworkState(networkState: NetworkState) {
        // Any state carrying a locale updates the network locale first, whatever its type.
        if (networkState.locale != null) {
            state.update(RootUiState::updateNetworkLocale, networkState.locale)
        }
        // Only too-many-requests and API-changed states open dialogs. Other states just pass
        // through.
        when (networkState) {
            is NetworkState.ErrorTooManyRequest -> {
                state.update(RootUiState::showErrorNetworkStatusDialog, networkState)
            }

            is NetworkState.ErrorApiChangedNetworkState -> {
                state.update(RootUiState::showErrorApiChangedDialog, networkState.message)
            }

            else -> Unit
        }
    }

    private fun handleNetworkError(throwable: Throwable) {
        // Stream errors are only printed. The UI state does not change.
        throwable.printStackTrace()
    }

    override fun onActive() {
        super.onActive()
        // The stored flag defaults to true, so a new install is asked about notifications unless
        // it was denied before.
        shouldAskForNotificationPermission = sharedPreferencesManager.get(SHOULD_ASK_FOR_NOTIFICATION_PERMISSION, true) ?: true
        // Without vendor mobile services the flow stops at that dialog, and none of the later
        // checks run.
        if (!isVendorMobileServicesAvailable(App.getApplication())) {
            state.update(RootUiState::showGooglePlayServicesDialog)
            return
        }
        state.update(RootUiState::initiate)
        // removing all notification that already fired
        (serviceProvider?.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
            ?.cancelAll()

        // The services dialog is hidden on every pass that gets here, so it closes once services
        // become available.
        state.update(RootUiState::hideGooglePlayServicesDialog)

        // Check permissions Location and SYSTEM_ALERT_WINDOW
        if (!router.hasPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))) {
            state.update(RootUiState::showLocationPermissionDialog)
        } else {
            // low-RAM devices are not asked for the SYSTEM_ALERT_WINDOW permission
            val isPermitted = router.hasPermission(Manifest.permission.SYSTEM_ALERT_WINDOW)

            // Low-RAM devices skip the overlay permission and go straight to the notification and
            // connectivity checks.
            if (isPermitted || isLowRamDevice()) {
                // The notification permission exists only from API 33, so older devices go
                // straight to the connectivity check.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    shouldAskForNotificationPermission &&
                    router.hasPermission(Manifest.permission.POST_NOTIFICATIONS).not()
                ) {
                    state.update(RootUiState::showNotificationPermissionDialog)
                } else {
                    if (ConnectivityChecker.isConnected(connectivityManager)) {
                        state.update(RootUiState::hideLocationPermissionDialog)
                        state.update(RootUiState::hideOverlayPermissionDialog)
                        dismissInternetAccessDialog()
                        // With a child already attached, a rerun of onActive, for example on
                        // reconnect, does not refetch or reroute.
                        if (!router.hasChild()) {
                            if (dataProvider.isConfigFetched) {
                                onConfigManagerDataReady()
                            } else {
                                // Production fetches at once. Other environments first show the
                                // query entry dialog, whose submit sets endpoints and theme and
                                // then calls fetchConfig.
                                if (EnvironmentConfig.isProduction) {
                                    fetchConfig()
                                } else {
                                    // A missing saved mode is treated like AUTO.
                                    val themeMode = when (dataProvider.savedNightMode) {
                                        null, NightModeEnum.AUTO -> UiMode.DefaultMode
                                        NightModeEnum.NIGHT -> UiMode.DarkMode
                                        NightModeEnum.DAY -> UiMode.LightMode
                                    }
                                    state.update(RootUiState::showQueryEntryDialog, themeMode)
                                }
                            }
                        }
                    } else {
                        // Resubscribes because the subscription may have been disposed, so the
                        // next connection reruns onActive.
                        subscribeToConnectivity()
                        state.update(RootUiState::showInternetAccessDialog)
                    }
                }
            } else {
                // The location permission is held but the overlay permission is not, on a device
                // that is not low-RAM.
                state.update(RootUiState::showOverlayPermissionDialog)
            }
        }
    }

    private fun isLowRamDevice(): Boolean {
        val isLowRamDevice = (serviceProvider?.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice
        // Missing service or flag counts as not low-RAM.
        return isLowRamDevice == true
    }

    private fun onGetError() {
        state.update(RootUiState::showServerIsDownError)
    }

    /**
     * Returns true when any known network reports VPN transport. A missing service or network list
     * yields false, and networks without capabilities are skipped.
     */
    private fun isVpnConnected(): Boolean {
        val connectivityManager = serviceProvider?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val allNetworks = connectivityManager.allNetworks ?: return false

        var isVpnConnected = false
        for (i in allNetworks.indices) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(allNetworks[i]) ?: continue
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                isVpnConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
            }
        }
        return isVpnConnected
    }

    private fun snappServerIsDown() {
        // A null count shows the plain server-down error.
        val clickCount = dataProvider.retryBtnClickCount
        if (clickCount == null) {
            onGetError()
            return
        }
        // The retry count picks the error level: 0 shows the error screen, 1 and 2 a retry button,
        // 3 a 30-second countdown, 4 a 60-second one, and 5 or more a 120-second one.
        when (clickCount) {
            0 -> onGetError()

            in 1..2 -> {
                handleServerIsDownError(clickCount, 0, false)
            }

            3 -> {
                handleServerIsDownError(clickCount, 30, true)
            }

            4 -> {
                handleServerIsDownError(clickCount, 60, true)
            }

            else -> {
                handleServerIsDownError(clickCount, 120, true)
            }
        }
    }

    /**
     * Fills the error texts and visibilities from the retry count. countdownTimeSec and clickCount
     * are always stored, and handleFinishedTimer reads clickCount afterwards.
     */
    private fun handleServerIsDownError(clickCount: Int, countdownTimeSec: Int, isCountdownViewsVisible: Boolean) {
        var title: String? = ""
        var hint: String? = ""
        var isBtnVisible = false
        var isTimerVisible = false
        if (isCountdownViewsVisible) {
            // A new countdown starts only when none is running. handleFinishedTimer clears the
            // flag when the timer ends.
            if (isCountdownActive.not()) {
                isCountdownActive = true
                when {
                    // From the fifth retry the text says to come back soon and gives no time.
                    clickCount >= 5 -> {
                        title = resourceProvider?.loadString(R.string.splash_screen_error_title_come_back_soon)
                        hint = resourceProvider?.loadString(R.string.splash_screen_error_desc_tnx_for_patience)
                    }

                    clickCount == 3 -> {
                        // Count 3 shows the value in seconds, 30.
                        val time = if (countdownTimeSec < 60) countdownTimeSec else countdownTimeSec / 60
                        title = ""
                        hint = resourceProvider?.loadString(R.string.splash_screen_error_desc_please) + time + resourceProvider?.loadString(R.string.second_time_unit) + resourceProvider?.loadString(R.string.splash_screen_error_desc_wait)
                    }

                    else -> {
                        // Count 4 arrives with 60 seconds, which is shown as 1 with the minute
                        // unit.
                        val time = if (countdownTimeSec < 60) countdownTimeSec else countdownTimeSec / 60
                        title = resourceProvider?.loadString(R.string.splash_screen_error_title_checking_problem)
                        hint = resourceProvider?.loadString(R.string.splash_screen_error_desc_please) + time + resourceProvider?.loadString(R.string.minute_time_unit) + resourceProvider?.loadString(R.string.splash_screen_error_desc_wait)
                    }
                }
                isTimerVisible = true
                isBtnVisible = false
            }
        } else {
            // Counts 1 and 2 show a retry button and no timer.
            title = resourceProvider?.loadString(R.string.splash_screen_error_title_inform_problem)
            hint = resourceProvider?.loadString(R.string.splash_screen_error_desc_try_again)
            isTimerVisible = false
            isBtnVisible = true
        }

        state.update {
            it.copy(
                errorTitle = title.orEmpty(),
                errorDescription = hint.orEmpty(),
                timerVisibility = isTimerVisible,
                time = countdownTimeSec,
                retryButtonVisibility = isBtnVisible,
                clickCount = clickCount
            )
        }
    }

    /**
     * View contract of the root screen, giving the compose constructor and the navigator container
     * that child units use.
     */
    interface RootView : BaseView {
        override val composeViewConstructor: ComposeViewConstructor
        override val navigatorContainer: NavigatorContainer

        override fun onAttach()

        override fun onDetach()
    }

    companion object {
        /**
         * Request codes passed to router.requestPermissions. onRequestPermissionsResult matches
         * the notification code.
         */
        const val LOCATION_PERMISSION_REQUEST_CODE = 10002
        const val NOTIFICATION_PERMISSION_REQUEST_CODE = 10003

        /**
         * Preference key for the persisted notification-ask flag, written on denial and read in
         * onActive.
         */
        private const val SHOULD_ASK_FOR_NOTIFICATION_PERMISSION = "SHOULD_ASK_FOR_NOTIFICATION_PERMISSION"
    }

    /**
     * In-memory copy of the persisted flag. It is refreshed in onActive and cleared on denial.
     */
    private var shouldAskForNotificationPermission = true

    /**
     * Handles fetchConfig failures by error status. Exceptions other than DataLayerError are
     * ignored, leaving the loading state shown.
     */
    internal inner class ErrorHandler : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler.Key

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception !is DataLayerError) return
            // Any handled error first hides the difficulty dialog, so the screen chosen below
            // replaces it.
            dismissInternetAccessDifficultyDialogOnError()
            when (exception.errorStatus) {
                in 500..599 -> {
                    // Any 5xx status goes through the retry-count levels of snappServerIsDown.
                    snappServerIsDown()
                }

                -5 -> {
                    // With -5 the device may still be online, which shows the difficulty dialog
                    // with the VPN flag. Otherwise the plain server-down error is shown.
                    if (ConnectivityChecker.isConnected(connectivityManager)) {
                        showInternetAccessDifficultyDialogOnError(isVpnConnected())
                    } else {
                        onGetError()
                    }
                }

                // 1035 records the event and attaches the banning unit, whose actions onAttach
                // then handles.
                1035 -> {
                    sendEvent(AnalyticsEvent2.AnalyticsEvent("is blocked"))
                    router.attachBanning()
                }

                else -> onGetError()
            }
        }
    }

    /**
     * Swallows FCM upload failures so they neither crash nor change the UI.
     */
    private inner class SendFcmTokenErrorHandler : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler.Key

        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }

    /**
     * Swallows Turing check failures so the startup flow continues.
     */
    private inner class SilentErrorHandler : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler.Key

        override fun handleException(context: CoroutineContext, exception: Throwable) {}
    }
}
