/*
 * Gathers startup data: it fetches the server config and the biker config, stores them through
 * configManagerApi, and reads map, night-mode, restricted-app, A/B-test and retry-counter values
 * from the injected repositories. Two atomic flags record whether each config fetch has completed.
 * The constructor runs resetConfig, which clears both flags, deletes stored configs and
 * resubscribes to config entities. fetchConfig and getBikerConfig set their flag on success and
 * clear it on any failure before rethrowing, and dispose ends the subscriptions.
 */
package app.core

import android.os.Build
import cab.snapp.driver.App
import cab.snapp.driver.dataAccessLayer.models.UiModeEnum
import cab.snapp.driver.models.dataAccessLayer.entities.MapType
import cab.snapp.driver.models.dataAccessLayer.entities.abtest.ABTestBean
import cab.snapp.driver.models.dataAccessLayer.entities.profile.ProfileEntity
import cab.snapp.driver.ride.models.entities.offer.BikerStatus
import cab.snapp.driver.settings.publics.NightModeEnum
import cab.snapp.driver.units.root.network.BalyNetworkBikerRootApiService
import cab.snapp.driver.units.root.network.BalyNetworkRootApiService
import cab.snapp.driver.ride.models.entities.offer.BikerOfferEntity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicBoolean

class RootDataProvider @Inject constructor(
        private val configManagerApi: ConfigManagerApi,
        private val uidHelper: UidHelper,
        private val termsEntity: TermsEntity,
        private val bikerConfigRepository: BikerConfigRepository
) : BaseDataProvider() {

    @Inject
    lateinit var sharedPreferencesManager: KeyValueStorage

    @Inject
    lateinit var huaweiTokenProvider: Provider2<String>

    @Inject
    lateinit var shiftRepository: ShiftRepository

    @Inject
    lateinit var updateRepository: UpdateRepository

    @Inject
    lateinit var bikerRootApiService: BalyNetworkBikerRootApiService

    @Inject
    lateinit var locationUtil: LocationDataManager

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var mapReferenceHolder: ReferenceHolder<MapImplementation?>

    @Inject
    lateinit var mapRepository: MapRepository

    @Inject
    lateinit var restrictedAppsRepository: RestrictedAppsManager

    @Inject
    lateinit var accountManager: BalyAccountManager

    @Inject
    lateinit var supportedLocalesRepository: SupportedLocalesRepository

    @Inject
    lateinit var rootApiService: BalyNetworkRootApiService

    /**
     * configFetched becomes true after fetchConfig succeeds or when the XUEntity producer emits.
     * It becomes false after resetConfig or a failed fetchConfig, and isConfigFetched reads it.
     */
    private val configFetched = AtomicBoolean(false)
    /**
     * Only getBikerConfig and resetConfig change this flag.
     */
    private val bikerConfigFetched = AtomicBoolean(false)

    private val disposables = CompositeDisposable()
    /**
     * The ProfileEntity subscription is kept outside the composite, so resetConfig and dispose
     * each dispose it on its own.
     */
    private var configSubscription: Disposable? = null

    val update: UpdateEntity?
        get() = updateRepository.get()

    /**
     * Reads the stored counter, with 0 as the default when nothing is stored.
     */
    val retryBtnClickCount: Int?
        get() = sharedPreferencesManager.get(RETRY_BUTTON_CLICK_COUNT, 0)

    fun supportedLocales(): List<String>? {
        val supportedLocalesEntity = supportedLocalesRepository.get()
        return supportedLocalesEntity?.supportedLocales
    }

    /**
     * A saved DAY or NIGHT choice wins. For any other saved value, including null, the config
     * dark-mode flag decides: for example, nothing saved and the flag true gives NIGHT.
     */
    val currentUiMode: UiModeEnum
        get() = when (savedNightMode) {
            NightModeEnum.DAY -> UiModeEnum.DAY
            NightModeEnum.NIGHT -> UiModeEnum.NIGHT
            else -> if (isDarkModeEnabledInConfig()) UiModeEnum.NIGHT else UiModeEnum.DAY
        }

    val savedNightMode: NightModeEnum?
        get() = settingsRepository.savedNightMode


    /**
     * This and the next two getters read the current restrictedAppsEntity value and fall back to
     * an empty list or an empty string when no entity is held.
     */
    val restrictedApps: List<RestrictedApp>
        get() = restrictedAppsRepository.restrictedAppsEntity.value?.restrictedApps ?: emptyList()

    val restrictedAppsLayout: List<RestrictedAppLayout>
        get() = restrictedAppsRepository.restrictedAppsEntity.value?.restrictedAppLayout ?: emptyList()

    val restrictedAppsMessage: String
        get() = restrictedAppsRepository.restrictedAppsEntity.value?.restrictedAppsMessage ?: ""

    init {
        resetConfig()
    }

    fun resetConfig() {
        // The profile, XUEntity and TermsEntity subscriptions are all replaced here.
        configSubscription?.dispose()
        // Calling clear rather than dispose keeps the composite usable for the subscriptions added
        // below.
        disposables.clear()

        // Both flags go false before the new subscriptions are made, so only a later fetch or an
        // XUEntity emission can set configFetched true again.
        configFetched.set(false)
        bikerConfigFetched.set(false)

        // drop stored configs before subscribing to them again
        configManagerApi.deleteAll()

        // Every XUEntity the producer emits marks the config as fetched, separately from
        // fetchConfig.
        configManagerApi.getFlatProducer(XUEntity::class)
                .subscribe { _: XUEntity -> configFetched.set(true) }
                .apply {
                    disposables.add(this)
                }

        configManagerApi.getFlatProducer(TermsEntity::class)
                .subscribe { _: TermsEntity -> }
                .apply {
                    disposables.add(this)
                }

        configSubscription = configManagerApi.getFlatProducer(ProfileEntity::class)
                .subscribe { _: ProfileEntity -> }
    }

    /**
     * Disposes the entity subscriptions and configSubscription.
     */
    fun dispose() {
        disposables.dispose()
        configSubscription?.dispose()
    }

    @Suppress("UseCheckOrError")
    suspend fun fetchConfig(version: String?, fcm: String?): BaseResponse? {
        try {
            // The flag is set through also, only after the wrapped block has returned a response.
            return withDispatcherAndErrorHandler {
                val fetchConfigRequest = FetchConfigRequest(
                        osName = getDeviceName(),
                        osVersion = Build.VERSION.RELEASE,
                        appVersionCode = 230600030,
                        appVersion = version,
                        fcmToken = fcm,
                        deviceUniqueId = App.getApplication().getSecureDeviceIdString()
                )

                // Users who are not authorized go through fetchConfigWithoutAuth. Either response
                // body is then read whole as a string.
                val result = if (!accountManager.isUserAuthorized()) {
                    rootApiService.fetchConfigWithoutAuth(fetchConfigRequest)
                } else {
                    rootApiService.fetchConfig(fetchConfigRequest)
                }.string()

                // An empty body is treated as a failure that reaches the catch below. A non-empty
                // body is handed to configManagerApi.start.
                if (result.isEmpty()) throw IllegalArgumentException("jsonString is empty")
                else configManagerApi.start(result)
                BaseResponse()
            }.also { configFetched.set(true) }
        } catch (throwable: Throwable) {
            // Any error, including the empty-body one, leaves configFetched false and is rethrown
            // to the caller.
            configFetched.set(false)
            throw throwable
        }
    }

    suspend fun getBikerConfig() {
        try {
            val result = withDispatcherAndErrorHandler { bikerConfigRepository.getBikerConfig() }
            // The flag is set as soon as the repository call returns, before the shift update and
            // the order rewrite. If either of those throws, the catch clears the flag again.
            bikerConfigFetched.set(true)
            result.shift?.let { shiftRepository.updateShiftData(it) }

            // Builds a copy of the result in which an in-progress order takes a status derived
            // from its current terminal. metaData and shift are carried over unchanged.
            val resultTemp = result.let { entity ->
                result.copy(
                    order = entity.order?.copy(
                        // an order in progress takes the status of its current terminal
                        bikerStatus = if (entity.order?.bikerStatus == BikerStatus.IN_PROGRESS) {
                            // With IN_PROGRESS and currentTerminalStatus ACCEPTED, terminal 2
                            // gives PICKED_UP, terminal 3 gives DELIVERED and terminal 1 keeps
                            // ACCEPTED. Any other terminal status is used as it is.
                            if (entity.order?.currentTerminalStatus == BikerStatus.ACCEPTED && entity.order?.currentTerminal == 2) BikerStatus.PICKED_UP
                            else if (entity.order?.currentTerminalStatus == BikerStatus.ACCEPTED && entity.order?.currentTerminal!! > 1) BikerStatus.DELIVERED
                            else entity.order?.currentTerminalStatus
                        } else entity.order?.bikerStatus,
                        metaData = entity.order?.metaData
                    ),
                    shift = entity.shift
                )
            }
            // The order is stored as a BikerOfferEntity only when it carries metaData. Otherwise
            // nothing is written to the config.
            if (resultTemp.order?.metaData != null) {
                val entity = BikerOfferEntity(offerData = resultTemp.order)
                configManagerApi.update(entity)
            }
        } catch (throwable: Throwable) {
            bikerConfigFetched.set(false)
            throw throwable
        }

    }

    suspend fun sendFcmToken(fcmToken: String) {
        withDispatcherAndErrorHandler {
            val request = FcmTokenRequest(fcmToken)
            bikerRootApiService.sendFcmToken(request)
        }
    }

    /**
     * The result string may be null and is passed into the request as it is. The service response
     * is returned to the caller.
     */
    suspend fun sendTuringTestResults(result: String?): BaseResponse? {
        val request = TuringRequest(result)
        return withDispatcherAndErrorHandler { rootApiService.getTuringTest(request) }
    }

    fun huaweiToken(): String = huaweiTokenProvider.provide()

    val mapType: MapType
        get() {
            val entity = mapRepository.mapEntity.value
            // Falls back to MapEntity.DEFAULT_MAP when no map entity is held.
            return entity?.mapType ?: MapEntity.DEFAULT_MAP
        }

    val mapBoxToken: String
        get() {
            val entity = mapRepository.mapEntity.value
            return entity?.mapBoxToken ?: ""
        }

    /**
     * Returns null when no map entity is held. Otherwise night mode picks the dark style URL and
     * day mode the regular one.
     */
    fun mapBoxUrl() =
            when (currentUiMode) {
                UiModeEnum.NIGHT -> mapRepository.mapEntity.value?.mapBoxStyleUrlDark
                UiModeEnum.DAY -> mapRepository.mapEntity.value?.mapBoxStyleUrl
            }

    val isConfigFetched: Boolean
        get() = configFetched.get()

    val isBikerConfigFetched: Boolean
        get() = bikerConfigFetched.get()

    fun saveNightMode(selectedOption: NightModeEnum) {
        settingsRepository.saveNightMode(selectedOption)
    }

    fun isDarkModeEnabledInConfig(): Boolean {
        return DarkModeConfigStore.darkModeFlag.get()
    }

    fun setDefaultNightMode(selectedOption: NightModeEnum) {
        val saved = savedNightMode
        // The repository is called only when the choice differs from the saved mode, so selecting
        // the current mode again does nothing.
        if (selectedOption != saved) {
            settingsRepository.setDefaultNightMode(selectedOption)
        }
    }

    fun increaseRetryBtnClickCount() {
        // A stored value goes up by one, for example 4 becomes 5. A null read stores 0 instead.
        val retryBtnClickCount = sharedPreferencesManager.get(RETRY_BUTTON_CLICK_COUNT, 0)?.plus(1) ?: 0
        sharedPreferencesManager.put(RETRY_BUTTON_CLICK_COUNT, retryBtnClickCount)
    }

    fun resetRetryBtnClickCount() {
        sharedPreferencesManager.put(RETRY_BUTTON_CLICK_COUNT, 0)
    }

    /**
     * This and the next two checks build an ABTestBean from config through getEntity on every
     * read. A missing bean gives false.
     */
    val isBanFakeLocationEnabled: Boolean
        get() {
            val abTestBean: ABTestBean? = configManagerApi.getEntity(ABTestBean::class) { ABTestBean(it) }
            return abTestBean?.banFakeLocation ?: false
        }

    val isLocationHttpFallbackEnabled: Boolean
        get() {
            val abTestBean: ABTestBean? = configManagerApi.getEntity(ABTestBean::class) { ABTestBean(it) }
            return abTestBean?.parallelSendLocation ?: false
        }

    fun shouldCallRefreshTokenWhenMqttUnauthorized(): Boolean {
        val abTestBean: ABTestBean? = configManagerApi.getEntity(ABTestBean::class) { ABTestBean(it) }
        return abTestBean?.shouldCallRefreshTokenMqttUnauthorized ?: false
    }

    companion object {
        /**
         * This key is shared by the retry-count getter, increaseRetryBtnClickCount and
         * resetRetryBtnClickCount.
         */
        const val RETRY_BUTTON_CLICK_COUNT = "retryButtonClickCount"
    }
}
