package app.core

import android.app.Application
import cab.snapp.reportmodule.crachlytics.CrashlyticsLevel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The Firebase report provider (analytics, Crashlytics and the push token's user set-up), built
 * by App.initializeReportModule like SentryModule and WebEngageModule. [pushService] is the FCM
 * or HMS token provider; [crashlyticsLevels] are the levels Crashlytics receives. [eventMapper]
 * turns a screen event into its ScreenName; by default the event's data is the ScreenName.
 */
class FirebaseModule(
    private val application: Application,
    private val pushService: PushTokenProvider,
    private val supportedEvents: Map<String, String> = emptyMap(),
    private val crashlyticsLevels: List<CrashlyticsLevel> = emptyList(),
    private val eventMapper: (AnalyticsEvent2.EventData<*>) -> ScreenName = { it.data as ScreenName },
) : ReportModule<FirebaseAnalyticsUser>() {

    private val firebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(application) }

    val firebaseConfigImp: FirebaseReportConfig by lazy { FirebaseReportConfig(firebaseAnalytics, pushService) }

    val firebaseCrashlyticsImp: CrashlyticsLogger by lazy {
        CrashlyticsLogger(FirebaseCrashlytics.getInstance(), firebaseConfigImp)
    }

    val firebaseAnalyticsImp: FirebaseAnalyticsTracker by lazy {
        FirebaseAnalyticsTracker(firebaseAnalytics, firebaseCrashlyticsImp, firebaseConfigImp, eventMapper, supportedEvents)
    }

    override fun getReportConfig(): EventTracker<FirebaseAnalyticsUser> = firebaseConfigImp

    override fun updateUserConfig(user: FirebaseAnalyticsUser) {
        firebaseConfigImp.setUser(user)
    }

    override fun registerModule(
        config: ReportConfig,
        analyticsRegistry: AnalyticsRegistry?,
        reportCallback: CrashlyticsRegistry?,
    ) {
        super.registerModule(config, analyticsRegistry, reportCallback)
        analyticsRegistry?.registerAnalytics(firebaseAnalyticsImp)
        reportCallback?.registerCrashlytics(firebaseCrashlyticsImp, crashlyticsLevels)
    }
}
