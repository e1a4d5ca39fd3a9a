package app.core

import android.app.Application
import com.chuckerteam.chucker.api.ChuckerCollector
import com.jakewharton.rxrelay2.BehaviorRelay

/**
 * Holds the app-wide network component (AppNetworkComponent) that App.onCreate creates once; the
 * router builders read it through getComponentOrThrow.
 */
object ActivityComponentRegistry {
    @Volatile
    @JvmField
    var component: AppNetworkComponent? = null

    /** Throws until create has stored a component. */
    val componentOrThrow: AppNetworkComponent
        get() = component ?: throw NullPointerException("component must not be null")

    /** Only the first call builds the component; later calls keep the existing one. */
    fun create(
        application: Application,
        uidHelper: UidHelper,
        networkConfiguration: RuntimeConfig,
        cronetStateRelay: BehaviorRelay<CronetState>,
        tokenRefreshApi: TokenRefreshApi,
        localeProvider: LocaleProvider,
        chuckerCollector: ChuckerCollector,
        providerAnalytics: Analytics2,
        providerCrashlytics: CrashLogger,
        reportConfig: ReportConfig,
    ) {
        if (component == null) {
            component = AppComponentFactories.factory().create(
                application, uidHelper, networkConfiguration, cronetStateRelay, tokenRefreshApi,
                localeProvider, chuckerCollector, providerAnalytics, providerCrashlytics, reportConfig
            )
        }
    }
}
