/*
 * Sets up the driver app process in a fixed order. attachBaseContext first wraps the base context
 * in the saved locale. onCreate then runs the config parsers, Dagger injection, the report and
 * analytics stack, the account manager, the notification channels, the in-app update check,
 * Freshchat and the registered features. The companion gives static access to the App instance
 * through appContext, which can only be read after onCreate has set it. Other code reaches
 * services through the interface overrides and through getSystemService, which also answers extra
 * string keys. mainActivityDelegate holds the main activity and drives isActivityKilled,
 * finishApp, mustDetachRoot and low-memory recreation.
 */
package cab.snapp.driver

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.startup.AppInitializer
import cab.snapp.arch2.android.BaseApplication
import cab.snapp.driver.auth.repositories.network.BalyRefreshAuthRequester
import cab.snapp.driver.financial.utils.FinancialConfigParserInitializer
import cab.snapp.driver.models.utils.SharedConfigParserInitializer
import cab.snapp.driver.ride.utils.RideConfigParsersInitializer
import cab.snapp.driver.settings.publics.NightModeEnum
import cab.snapp.driver.units.root.ui.AuthenticatorActivity
import cab.snapp.driver.utils.AppConfigParsersInitializer
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatConfig
import com.google.android.gms.auth.api.phone.SmsRetriever
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Job
import app.core.AccountUpdateListener
import app.core.ActivityComponentRegistry
import app.core.ActivityHolder
import app.core.ActivityTracker
import app.core.AnalyticsDelegate
import app.core.AnalyticsEvent
import app.core.AppActions
import app.core.AppConfig
import app.core.AppConfig2
import app.core.AppContextWrapper
import app.core.AppEventCallback
import app.core.AppLocale
import app.core.AppServices
import app.core.AppStartHandler
import app.core.AppUpdateHelper
import app.core.AuthClient
import com.google.android.play.core.appupdate.AppUpdateManager
import app.core.BalyAccountManager
import com.jakewharton.rxrelay2.BehaviorRelay
import app.core.CallbackAction
import app.core.ChannelConfigurator
import com.chuckerteam.chucker.api.ChuckerCollector
import app.core.AppComponentHolder
import app.core.ConfigurableAppStarter
import app.core.CountryPhoneConfig
import app.core.CrashlyticsRegistryDelegate
import app.core.CrashlyticsProviderDelegate
import app.core.CronetState
import app.core.DaggerComponentProvider
import app.core.ConfigManagerHolder
import app.core.UidHelper
import app.core.FcmTokenHolder
import app.core.FirebaseTokenProvider
import app.core.FeatureRegistry
import app.core.FirebaseAnalyticsUser as FirebaseAnalyticsUserWrapper
import app.core.FirebaseModule
import app.core.HmsTokenProvider
import app.core.InAppUpdateStateListener
import app.core.KeyValueStorage
import app.core.LeakCanaryInstaller
import app.core.LeakDetector
import app.core.ListenerAdapter
import app.core.LocaleChanger
import app.core.LocaleChangerImpl
import app.core.LocaleConfigurator
import app.core.LocaleManager
import app.core.LocaleRepository
import app.core.LocationDataManager
import app.core.MessageLogger
import app.core.RuntimeConfig
import app.core.NoOpLeakDetector
import app.core.NotificationHelper
import app.core.OpenAppApi
import app.core.PreferenceStorage
import app.core.Provider2
import app.core.ProviderAnalyticsDelegate
import app.core.ReportAnalyticsUser
import app.core.ReportComponentHolder
import app.core.ReportConfigDelegate
import app.core.ReportProvidersKey
import app.core.ReportSendingPermissions
import app.core.ResolutionHelper
import app.core.RideSoundPlayer
import app.core.SentryAnalyticsUser
import app.core.SentryConfigurator
import app.core.SentryModule
import app.core.GooglePlayServiceChecker
import app.core.SessionComponent
import app.core.SmallNotificationResDrawable
import app.core.Startable
import app.core.SupportedEvents
import app.core.TokenCallback
import app.core.TokenUpdateRegistry
import app.core.WebEngageAnalyticsUser as WebEngageAnalyticsUserWrapper
import app.core.WebEngageModule
import app.core.WebEngagePushService
import app.core.getFreeMemory
import app.core.getPendingIntentFlagForApiCodeS
import app.core.getTotalMemory

class App : BaseApplication(),
    AppServices,
    SessionComponent,
    TokenUpdateRegistry {
    /**
     * Null until localeChanged runs; while null, getResources falls back to the base resources.
     */
    private var resourcesOverride: Resources? = null
    private var restartPending: Boolean = false
    @JvmField
    var rootDetachPending: Boolean = false
    private lateinit var soundManager: RideSoundPlayer
    var pushTokenUpdateCallback: TokenUpdateRegistry? = null
    /**
     * Holds the main activity. activity, isActivityKilled, finishApp and onTrimMemory all read it.
     */
    var mainActivityDelegate: ActivityHolder? = null
        set(value) {
            // Setting a non-null holder drops any pending root detach, so mustDetachRoot falls
            // back to its foregroundServiceIds check.
            field = value;if (value != null) {
                rootDetachPending = false
            }
        }
    override fun getMemoryLeakAPI(): LeakDetector {
        return NoOpLeakDetector
    }

    /**
     * onTrimMemory cancels this job on every trim level, whatever the level is.
     */
    internal var pendingCancelJob: Job? = null
    /**
     * Set by the Dagger inject call in onCreate. It is registered as the activity lifecycle
     * callback there.
     */
    @Inject
    lateinit var activityLifeCycle: ActivityTracker

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    @Inject
    lateinit var chuckerCollector: ChuckerCollector

    @Inject
    lateinit var appUpdateHelper: AppUpdateHelper

    @Inject
    lateinit var fcmTokenRepository: FcmTokenHolder

    @Inject
    lateinit var chuckerLogger: MessageLogger

    /**
     * Created in onCreate right after injection, so it exists before the night-mode read and
     * before sharedPrefManager can return it.
     */
    private lateinit var sharedPreferencesManager: KeyValueStorage

    /**
     * Assigned in attachBaseContext, which runs before onCreate and before any configuration
     * change reaches onConfigurationChanged.
     */
    internal lateinit var localeManager: LocaleChanger

    companion object {
        /**
         * Holds applicationContext, which for this process is the App itself. Reading it before
         * onCreate sets it throws UninitializedPropertyAccessException, so callers that may run
         * early should check isAppContextInitialized first.
         */
        private lateinit var appContext: Context

        /**
         * Custom keys that the getSystemService override understands besides the platform service
         * names.
         */
        const val RIDE_NOTIFICATION_BUILDER = "ride_notification_builder"
        const val DEFAULT_NOTIFICATION_BUILDER = "default_notification_builder"
        const val CHAT_NOTIFICATION_BUILDER = "chat_notification_builder"
        const val PACKAGE_MANAGER = "package_manager"
        const val SOUND_MANAGER = "sound_manager"
        /**
         * Channel IDs. Once a channel exists on a device, calling createNotificationChannel again
         * with the same ID does not change its sound or other user-visible behaviour. A different
         * sound therefore needs a new ID.
         */
        const val CHAT_NOTIFICATION_CHANNEL_ID = "cab.snapp.driver.chat.ANDROID"
        const val CHAT_NOTIFICATION_CHANNEL_NAME = "Chat Notifications"
        const val HIGH_IMPORTANCE_NOTIFICATION_CHANNEL_ID = "cab.snapp.driver.ride.ANDROID"
        const val HIGH_IMPORTANCE_NOTIFICATION_CHANNEL_NAME = "Ride Notifications"
        const val HIGH_IMPORTANCE_FOREGROUND_FIREBASE_NOTIFICATION_CHANNEL_ID = "com.baly.bikerapp.firebase.message.ANDROID"
        const val HIGH_IMPORTANCE_FOREGROUND_FIREBASE_NOTIFICATION_CHANNEL_NAME = "Foreground Firebase Message Notifications"

        /**
         * Casts the stored context. This throws, rather than returning null, if onCreate has not
         * yet run.
         */
        fun getInstance(): App? = appContext as App?

        fun getAppContext(): Context = appContext

        fun getApplication(): Application = appContext as Application

        fun isAppContextInitialized(): Boolean =
            ::appContext.isInitialized

        /**
         * Schedules a relaunch of the launcher activity about 100 ms from now, then kills the
         * process with exitProcess(0). If the package manager or the launch intent is null,
         * nothing happens and the process keeps running.
         */
        fun doRestart() {
            val context = getAppContext()
            try {
                val pm = context.packageManager
                if (pm != null) {
                    val triggerIntent = pm.getLaunchIntentForPackage(context.packageName)
                    if (triggerIntent != null) {
                        // CLEAR_TOP makes the relaunched launcher activity replace any copy left
                        // in its task instead of stacking on top of it.
                        triggerIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        triggerIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        // FLAG_CANCEL_CURRENT, adjusted by getPendingIntentFlagForApiCodeS, drops
                        // any earlier PendingIntent with the same request code before this one is
                        // created.
                        val pendingResult = PendingIntent.getActivity(
                            context,
                            223344,
                            triggerIntent,
                            PendingIntent.FLAG_CANCEL_CURRENT.getPendingIntentFlagForApiCodeS()
                        )
                        val mgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                        // The indexed set calls AlarmManager.set(type, triggerAt, operation). RTC
                        // fires on wall-clock time and does not wake a sleeping device.
                        mgr[AlarmManager.RTC, System.currentTimeMillis() + 100] = pendingResult
                        // Reached only after the alarm is set, so the process dies with the
                        // relaunch already queued.
                        exitProcess(0)
                    }
                }
            } catch (th: Exception) {
                // Any failure is logged as a non-fatal error, and the app is left running without
                // a restart.
                getInstance()?.providerCrashlytics?.logNonFatalException(CrashlyticsLevel.ERROR, th)
            }
        }

        // This method forces the app to open
        fun forceOpenApp() {
            // Create an intent that opens the app through its deep link
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("driverapp://open"))
            // Start in a new task without an animation
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

            // Get the application instance and start the activity
            val app: App? = getInstance()
            // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK,
            // which is set above. When getInstance returns null, nothing is started.
            app?.startActivity(intent)
        }

        /**
         * Starts a resolution flow for a failed location-settings check, using the current main
         * activity.
         */
        fun requestEditLocationSetting(e: Exception?, type: Int) {
            val app: Application = getApplication()
            var activity: Activity? = null
            activity = (app as App).activity

            // Only runs with a non-null exception and a live main activity that is not finishing.
            // With no activity, the request is silently dropped.
            if (e != null && activity != null && !activity.isFinishing) {
                try {
                    // Any SendIntentException from launching the resolution is swallowed, and the
                    // caller gets no signal.
                    ResolutionHelper.startResolutionForResult(activity, e, type)
                } catch (ignored: IntentSender.SendIntentException) {
                }
            }
        }

        /**
         * Pushes the signed-in user to each report provider. The modules are lateinit and set only
         * inside initializeReportModule, so each one is checked with isInitialized first.
         */
        fun updateReportConfigUser(cellPhone: String, userId: String, fullName: String) {
            val app = getInstance()
            if (app != null) {
                val user = ReportAnalyticsUser(userId, cellPhone, fullName)
                if (app::firebaseProviderModule.isInitialized) {
                    app.firebaseProviderModule.updateUserConfig(FirebaseAnalyticsUserWrapper(user))
                }
                if (app::webEngageProviderModule.isInitialized) {
                    app.webEngageProviderModule.updateUserConfig(WebEngageAnalyticsUserWrapper(user))
                }
                // Sentry gets a user built from the id and name only, without the cell phone that
                // Firebase and WebEngage receive.
                if (app::sentryProviderModule.isInitialized) {
                    app.sentryProviderModule.updateUserConfig(
                        SentryAnalyticsUser(
                            ReportAnalyticsUser(userId, fullName = fullName)
                        )
                    )
                }
            }
        }

        /**
         * True when no instance exists or no main-activity holder is set. Clearing the delegate to
         * null therefore counts as the activity being killed.
         */
        val isActivityKilled: Boolean
            get() {
                val app: App? = getInstance()
                return app?.mainActivityDelegate == null
            }
    }

    override fun onCreate() {
        super.onCreate()
        // Called before appContext is assigned, so anything it runs must not call getInstance.
        LeakCanaryInstaller.install()
        // Set this early so that companion helpers and code started by the later steps can reach
        // the instance.
        appContext = applicationContext
        // A BehaviorRelay replays its latest value, so ActivityComponentRegistry still sees
        // AppCreated even though it receives the relay only later in this method.
        lifecycleEvents.accept(CronetState.AppCreated)
        // App Startup runs these four parser initializers synchronously, here, before Dagger
        // injection and the registry creation below.
        AppInitializer.getInstance(this).run {
            initializeComponent(RideConfigParsersInitializer::class.java) // ride config
            initializeComponent(AppConfigParsersInitializer::class.java) // app config
            initializeComponent(SharedConfigParserInitializer::class.java) // shared config
            initializeComponent(FinancialConfigParserInitializer::class.java) // financial config
        }
        // Fills every @Inject field. Nothing above this line may touch activityLifeCycle,
        // appUpdateManager, chuckerCollector, appUpdateHelper, fcmTokenRepository or
        // chuckerLogger.
        DaggerComponentProvider.createAndGet(this).inject(this)
        sharedPreferencesManager =
            KeyValueStorage(this)

        // Runs before ActivityComponentRegistry.create, which is handed providerAnalytics,
        // providerCrashlytics and reportConfig.
        initializeReportModule()

        ActivityComponentRegistry.create(
            this,
            UidHelper(ConfigManagerHolder.INSTANCE.createAndGet(this).configManagerApi),
            RuntimeConfig(
                "com.baly.bikerapp",
                "6.0.3",
                230600030,
                "Prod",
                "sha256/d/FA2xGA3kmjRadvLQ/Dgo/D/rBy0rg2tFOSNpRnEg4=",
                "rides.example",
            ),
            lifecycleEvents,
            BalyRefreshAuthRequester(),
            LocaleConfigurator(localeHolder, AppActions(this, 1)),
            chuckerCollector,
            providerAnalytics,
            providerCrashlytics,
            reportConfig,
        )

        soundManager = RideSoundPlayer(appContext)
        val lastNightMode =
            sharedPreferencesManager.get("LAST_NIGHT_MODE_STATUS", NightModeEnum.AUTO)
        // The stored mode is applied before any activity is created. A null result leaves the
        // platform default untouched.
        lastNightMode?.let { AppCompatDelegate.setDefaultNightMode(it.modeNight) }

        BalyAccountManager.INSTANCE.initDefault(
            AuthClient.Builder().with(this)
                .setAuthenticatorActivity(AuthenticatorActivity::class.java)
                .build()
        )
        // Handles a user who has an account but no token in memory: a fresh token is requested
        // with TokenCallback.
        if (accountManager().isUserAuthorized && accountManager().authToken == null) // user is authorized but no auth token has been set
            accountManager().getAuthToken(TokenCallback(this))

        val accountUpdateListener = AccountUpdateListener(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On O and later, the overload with an account-type filter limits updates to this
            // app's account type.
            NotificationHelper.addOnAccountsUpdatedListener(
                AccountManager.get(this),
                accountUpdateListener,
                arrayOf(resources?.getString(R.string.snp_account_type))
            )
        } else {
            // Pre-O overload: a null handler delivers updates on the main thread, and false skips
            // the immediate first callback.
            AccountManager.get(this)
                .addOnAccountsUpdatedListener(accountUpdateListener, null, false)
        }

        // On Android O, it's recommended by google to create NotificationChannel for displaying notifications
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Resolved through the getSystemService override below, which passes platform names on
            // to super.
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            ChannelConfigurator.doNothing()
            var notificationChannel = NotificationHelper.rideChannel()
            notificationManager?.createNotificationChannel(notificationChannel)
            ChannelConfigurator.doNothing()
            notificationChannel = NotificationHelper.firebaseMessageChannel()
            notificationManager?.createNotificationChannel(notificationChannel)
            ChannelConfigurator.doNothing()
            notificationChannel = NotificationHelper.chatChannel()

            // The chat channel alone gets a custom sound. It is tagged as a sonification on the
            // notification stream so that it plays at notification volume.
            notificationChannel.apply {
                val attr = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .build()
                setSound(
                    Uri.parse("android.resource://$packageName/${cab.snapp.driver.common.R.raw.passenger_message}"),
                    attr
                )
            }
            notificationManager?.createNotificationChannel(notificationChannel)

        }

        //initialize phone number countries format configuration
        CountryPhoneConfig.INSTANCE.initialize(
            964,
            7,
            11
        )

        // From this point the tracker sees every activity; activities are only created after
        // Application.onCreate returns.
        registerActivityLifecycleCallbacks(activityLifeCycle)

        chuckerLogger.log("In-App Update", "Checking in-app update")
        // Play Core asynchronously fetches update info. Success goes to a ListenerAdapter and
        // failure to a TokenCallback.
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(ListenerAdapter(AppEventCallback(this, 1), 4))
            .addOnFailureListener(TokenCallback(this))

        val freshChatConfig =
            FreshchatConfig(
                "FRESHCHAT_APP_ID",
                "FRESHCHAT_APP_KEY"
            ).apply {
                domain = "msdk.freshchat.com"
                // The chat SDK allows gallery and file attachments but disables camera capture.
                isCameraCaptureEnabled = false
                isGallerySelectionEnabled = true
                isFileSelectionEnabled = true
            }
        Freshchat.getInstance(applicationContext.apply { }).init(freshChatConfig)
        // Both features are registered before features.onAppStart(this) is called on the registry.
        features.registerFeature(AppStartHandler(), AppConfig())
        features.registerFeature(ConfigurableAppStarter(), AppConfig2())
        features.onAppStart(this)
    }

    /**
     * Also reached through initializeReportModuleIfNotInitializedYet. Only a NullPointerException
     * from componentOrThrow enters the setup. When the component is already there, the method does
     * nothing.
     */
    private fun initializeReportModule() {
        try {
            AppComponentHolder.componentOrThrow
        } catch (e: NullPointerException) {
            AppComponentHolder.create()
            // The report library's own component, with the WebEngage key and notification icon
            // handed to WebEngageModule below. No caller shows an AppMetrica key, and AppMetrica's
            // config throws without one, so nothing is sent to AppMetrica.
            ReportComponentHolder.create(
                this,
                ReportSendingPermissions(appMetrica = false),
                ReportProvidersKey(webEngageKey = getString(R.string.webengage_key)),
                SmallNotificationResDrawable(R.drawable.ic_snapp_notif)
            )

            val tokenRunnerHandler = IoTokenRunnerHandler()

            // Firebase supplies push tokens when Play services are available. Otherwise the HMS
            // provider is used, with the lazily built Huawei token provider and an IO-thread
            // runner.
            val tokenProvider = if (GooglePlayServiceChecker.isGooglePlayServiceAvailable(applicationContext)) {
                FirebaseTokenProvider(this)
            } else {
                HmsTokenProvider(
                    this,
                    huaweiTokenProvider.provide(),
                    tokenRunnerHandler
                )
            }.apply {
                // Asks for the current token right away and registers this App for later refreshes
                // through onTokenRefreshed.
                getToken(AppEventCallback(this@App, 0))
                registerForTokenUpdates(this@App)
            }.also {
                pushTokenUpdateCallback = it
            }

            // Firebase gets analytics, crashlytics and report config. Its crash levels are FATAL,
            // ERROR and INFO.
            firebaseProviderModule = FirebaseModule(
                this,
                tokenProvider,
                SupportedEvents.INSTANCE.supportedEvent,
                listOf(
                    CrashlyticsLevel.FATAL,
                    CrashlyticsLevel.ERROR,
                    CrashlyticsLevel.INFO
                )
            ).apply {
                registerModule(
                    reportConfig,
                    analytics,
                    crashlytics
                )
            }
            firebaseProviderModule.firebaseConfigImp.configure()

            // Matches the push service to the token provider. The else branch is only reached with
            // the HmsTokenProvider built above.
            val pushService = if (tokenProvider is FirebaseTokenProvider) {
                WebEngagePushService.Firebase(tokenProvider)
            } else {
                WebEngagePushService.Huawei(tokenProvider as HmsTokenProvider)
            }
            webEngageProviderModule = WebEngageModule(
                this,
                pushService,
                getString(R.string.webengage_key),
                R.drawable.ic_snapp_notif,
                SupportedEvents.INSTANCE.supportedEvent

            ).apply {
                // WebEngage is registered for report config and analytics only, not for crash
                // reporting.
                registerModule(
                    reportConfig,
                    analytics
                )
            }
            webEngageProviderModule.webEngageConfigImp.configure()

            // Sentry's levels add NETWORK to the three used for Firebase.
            val level = listOf(
                CrashlyticsLevel.FATAL,
                CrashlyticsLevel.ERROR,
                CrashlyticsLevel.INFO,
                CrashlyticsLevel.NETWORK
            )
            val options = SentryConfigurator.configurationSentryAndroidOptions(
                getString(R.string.sentry_dsn),
            )

            sentryProviderModule =
                SentryModule(
                    this,
                    options,
                    level,
                    SupportedEvents.INSTANCE.supportedEvent
                )
            sentryProviderModule.registerModule(
                reportConfig,
                analytics,
                crashlytics
            )
            sentryProviderModule.sentryConfigImp.configure()
        }
    }

    override fun accountManager(): BalyAccountManager {
        return BalyAccountManager.INSTANCE
    }

    override fun hasPermission(permission: String?): Boolean {
        // Overlay permission cannot be checked like a runtime permission, so it is answered with
        // Settings.canDrawOverlays. Every other permission goes to the base class.
        if (permission == Manifest.permission.SYSTEM_ALERT_WINDOW) {
            return Settings.canDrawOverlays(this)
        }
        return super.hasPermission(permission)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A system configuration change can reset the locale, so the app's chosen locale is
        // applied again.
        localeManager.changeLocaleInContext(this)
    }

    override fun onTerminate() {
        super.onTerminate()
        // On terminate is called while running on emulator.
        BalyAccountManager.INSTANCE.release()
    }

    /**
     * Callers cast the result by key. Notification builder keys return Notification.Builder, or
     * NotificationCompat.Builder for the call key, depending on the API level.
     */
    override fun getSystemService(name: String): Any? {
        return when (name) {
            "asset_manager_service" -> assets
            // soundManager is lateinit and set in onCreate, so asking for this key earlier throws.
            SOUND_MANAGER -> soundManager
            RIDE_NOTIFICATION_BUILDER -> {
                // On O and later, the helper's builder is used. Earlier releases build a
                // high-priority notification with its sound set to null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationHelper.rideNotificationBuilder(this)
                else Notification.Builder(this).setPriority(Notification.PRIORITY_HIGH)
                    .setDefaults(2).setSound(null)
            }
            DEFAULT_NOTIFICATION_BUILDER -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationHelper.defaultNotificationBuilder(this)
                else Notification.Builder(this)
            }
            CHAT_NOTIFICATION_BUILDER -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationHelper.chatNotificationBuilder(this)
                else Notification.Builder(this).setSound(
                    Uri.parse(
                        "android.resource://" + packageName + "/"
                                + cab.snapp.driver.common.R.raw.passenger_message
                    )
                )
            }
            PACKAGE_MANAGER -> getPackageManager()
            "call_notification_builder" -> {
                // On O and later, the builder is bound to the ride channel ID, the same string as
                // HIGH_IMPORTANCE_NOTIFICATION_CHANNEL_ID.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) NotificationCompat.Builder(
                    this,
                    "cab.snapp.driver.ride.ANDROID"
                )
                else NotificationCompat.Builder(this).setPriority(NotificationCompat.PRIORITY_MAX)
                    .setDefaults(2).setSound(null)
            }
            else -> super.getSystemService(name)
        }
    }

    override fun connectivityManager(): ConnectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun context(): Context = this

    override fun packageManager(): PackageManager = getPackageManager()

    /**
     * The location manager is built on first use by the AppActions initializer and cast on every
     * call.
     */
    override fun locationUtil(): LocationDataManager =
        locationUtilHolder.value as LocationDataManager

    private val locationUtilHolder = lazy(AppActions(this, 0))

    override fun localeChanged() {
        super.localeChanged()
        // Keeps resources from a context updated to the new locale. From then on, getResources
        // returns them instead of the base resources.
        resourcesOverride = localeManager.updateConfigurationWithNewLocale(this).resources
    }

    override fun provideLocaleManager(): LocaleChanger = localeManager

    override fun getResources(): Resources =
        resourcesOverride ?: super.getResources()

    override fun initializeReportModuleIfNotInitializedYet() {
        initializeReportModule()
    }

    /**
     * A new object is built on each access. finishApp does nothing when no main activity holder is
     * set.
     */
    override val openAppApi: OpenAppApi
        get() = object : OpenAppApi {
            override fun finishApp() {
                mainActivityDelegate?.finish()
            }

            override fun forceOpenApp() = Companion.forceOpenApp()

            override fun isActivityKilled(): Boolean = Companion.isActivityKilled

            override fun getLauncherActivityClass(): Class<*> {
                return MainActivity::class.java
            }
        }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        when (level) {
            // Critical pressure while running only reports memory figures.
            ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL -> {
                reportLowMemory()
            }

            ComponentCallbacks2.TRIM_MEMORY_COMPLETE -> {
                reportLowMemory()
                // Under TRIM_MEMORY_COMPLETE the main activity is also recreated, if one is held.
                mainActivityDelegate?.recreate()
            }
        }
        pendingCancelJob?.cancel()
    }

    /**
     * Sends total and free memory as a custom technical event. Both values fall back to an empty
     * string when ActivityManager is unavailable.
     */
    private fun reportLowMemory() {
        val activityManager =
            getSystemService(ACTIVITY_SERVICE) as? ActivityManager
        val totalMemory = activityManager?.let { memInfo ->
            memInfo.getTotalMemory()
        } ?: ""
        val availableMemory = activityManager?.let { memInfo ->
            memInfo.getFreeMemory()
        } ?: ""

        providerAnalytics.sendEvent(
            AnalyticsEvent.Custom(
                "D_Technical",
                mapOf("TotalMemory_OnLowMemory" to totalMemory, "FreeMemory_OnLowMemory" to availableMemory)
            )
        )
    }

    override fun provideLocaleHolder(): LocaleManager {
        return localeHolder
    }

    override fun provideFcmTokenRepository(): FcmTokenHolder {
        return fcmTokenRepository
    }

    override fun sharedPrefManager(): KeyValueStorage {
        return sharedPreferencesManager
    }

    /**
     * Returns true once after rootDetachPending was set, and clears the flag. For example, with
     * the flag set, the first call returns true and the second returns whether
     * foregroundServiceIds is empty.
     */
    override fun mustDetachRoot(): Boolean {
        return if (rootDetachPending) {
            rootDetachPending = false
            true
        } else {
            foregroundServiceIds.isEmpty()
        }
    }

    /**
     * Set in attachBaseContext and shared with localeManager, LocaleConfigurator and
     * provideLocaleHolder.
     */
    private lateinit var localeHolder: LocaleRepository
    /**
     * These three modules are assigned only in the first successful pass of
     * initializeReportModule.
     */
    private lateinit var firebaseProviderModule: FirebaseModule
    private lateinit var webEngageProviderModule: WebEngageModule
    private lateinit var sentryProviderModule: SentryModule

    override fun huaweiAppId(): String = getString(R.string.huawei_app_id)

    @Suppress("UNCHECKED_CAST")
    override val huaweiTokenProvider: Provider2<String>
        get() = huaweiTokenProviderLazy.value as Provider2<String>

    /**
     * Property initializers run during construction, so this lazy exists before onCreate calls
     * initializeReportModule.
     */
    private val huaweiTokenProviderLazy = lazy(CallbackAction(0))

    override val smsRetrieverWrapper: Startable
        get() = object : Startable {
            // Starts the SMS Retriever only with a live main activity and available Play services.
            // Otherwise start does nothing.
            override fun start() {
                val activity = activity
                if (activity != null && GooglePlayServiceChecker.isGooglePlayServiceAvailable(activity)) {
                    SmsRetriever.getClient(activity).startSmsRetriever()
                }
            }
        }

    override val features = FeatureRegistry()
    /**
     * Runs before onCreate. It builds the locale repository from stored preferences and the two
     * supported locales, then attaches a base context already switched to the saved locale.
     */
    public override fun attachBaseContext(base: Context) {
        val contextWrapper = AppContextWrapper(base)
        val preferenceStorage = PreferenceStorage(contextWrapper)
        val appLocales = listOf(
            AppLocale(
                "ar",
                "IQ",
                true,
                R.string.arabic_language
            ), AppLocale(
                "ckb",
                "IQ",
                true,
                R.string.kurdish_language,
                "ku"
            )
        )

        localeHolder = LocaleRepository(
            preferenceStorage,
            appLocales
        )
        localeManager =
            LocaleChangerImpl(
                null,
                localeHolder,
                AppActions(this, 2)
            )

        super.attachBaseContext(localeManager.changeLocaleInContext(base))
    }

    /**
     * Created at construction, so it can emit from the start of onCreate.
     */
    private val lifecycleEvents: BehaviorRelay<CronetState> = BehaviorRelay.create()

    private val activity: Activity?
        get() = mainActivityDelegate?.get()

    private val currentActivityFlow
        get() = activityLifeCycle.currentActivity

    private fun registerInAppUpdateStateListener() {
        appUpdateHelper.registerUpdateListener(InAppUpdateStateListener(this))
    }

    /**
     * Each refreshed push token is passed on to both the FCM token holder and Freshchat's push
     * registration.
     */
    override fun onTokenRefreshed(newToken: String) {
        fcmTokenRepository.updateToken(newToken)
        Freshchat.getInstance(this).setPushRegistrationToken(newToken)
    }

    /**
     * These five delegated properties feed the report modules and ActivityComponentRegistry in
     * onCreate.
     */
    private val analytics by AnalyticsDelegate()
    private val crashlytics by CrashlyticsRegistryDelegate()
    private val reportConfig by ReportConfigDelegate()
    private val providerAnalytics by ProviderAnalyticsDelegate()
    private val providerCrashlytics by CrashlyticsProviderDelegate()



}
