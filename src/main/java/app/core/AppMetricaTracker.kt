package app.core

import android.app.Application
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import javax.inject.Inject

/**
 * Thin injectable wrapper over the AppMetrica (YandexMetrica) SDK singleton: activation, events,
 * errors and the user profile id (used by AppMetricaConfigurator, RemoteRepository and
 * AppMetricaCrashTracker).
 */
class AppMetricaTracker @Inject constructor(
    private val yandexMetricaConfig: YandexMetricaConfig,
    private val application: Application,
    private val nonFatalCrashMessage: String
) {
    fun activate() {
        YandexMetrica.activate(application, yandexMetricaConfig)
        YandexMetrica.enableActivityAutoTracking(application)
    }

    fun reportEvent(eventName: String, attributes: Map<String, Any?>?) {
        if (attributes.isNullOrEmpty()) {
            YandexMetrica.reportEvent(eventName)
        } else {
            YandexMetrica.reportEvent(eventName, attributes)
        }
    }

    fun reportError(message: String, throwable: Throwable?) = YandexMetrica.reportError(message, throwable)

    /** A non-fatal exception, reported under nonFatalCrashMessage. */
    fun reportNonFatal(throwable: Throwable) = reportError(nonFatalCrashMessage, throwable)

    fun setUserProfileID(userId: String?) = YandexMetrica.setUserProfileID(userId)
}
