/*
 * Builds the process-wide application graph once and fills App's fields from it. createAndGet
 * creates ApplicationComponentImpl on its first call and returns the cached graph afterwards. Each
 * object is created lazily on first access, so inject and the accessors hand out the same
 * instances.
 */
package app.core

import android.app.Application
import cab.snapp.driver.App
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.RetentionManager
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * The application-scoped graph that fills App's @Inject fields: one instance of each object per
 * process (activity tracker, Play in-app update manager and helper, Chucker collector, FCM token
 * holder, message logger).
 */
interface ApplicationComponent {
    fun inject(app: App)

    fun activityTracker(): ActivityTracker

    fun appUpdateManager(): AppUpdateManager

    fun chuckerCollector(): ChuckerCollector

    fun fcmTokenHolder(): FcmTokenHolder
}

object DaggerComponentProvider {
    @Volatile
    private var component: ApplicationComponent? = null

    /** The first call builds the graph; later calls return the same one. */
    @JvmStatic
    fun createAndGet(application: Application): ApplicationComponent =
        component ?: synchronized(this) {
            // Double-checked locking is used here. The volatile read skips the lock once the graph
            // exists, and the second null check inside synchronized stops two racing first calls
            // from each building a graph. The application passed to any later call is ignored.
            component ?: ApplicationComponentImpl(application).also { component = it }
        }

    private class ApplicationComponentImpl(private val application: Application) : ApplicationComponent {
        private val activityTracker by lazy { ActivityTracker() }
        private val appUpdateManager by lazy { AppUpdateManagerFactory.create(application) }
        /**
         * The update helper wraps the same lazily built AppUpdateManager, so the helper and App's
         * manager field share one instance.
         */
        private val appUpdateHelper: AppUpdateHelper by lazy { AppUpdateHelperImpl(appUpdateManager) }
        private val chuckerCollector by lazy {
            ChuckerCollector(application, true, RetentionManager.Period.ONE_HOUR)
        }
        private val fcmTokenHolder by lazy { FcmTokenHolder() }
        private val messageLogger by lazy { MessageLogger() }

        /**
         * Reading every lazy field here builds all six objects on the first inject.
         */
        override fun inject(app: App) {
            app.activityLifeCycle = activityTracker
            app.appUpdateManager = appUpdateManager
            app.chuckerCollector = chuckerCollector
            app.appUpdateHelper = appUpdateHelper
            app.fcmTokenRepository = fcmTokenHolder
            app.chuckerLogger = messageLogger
        }

        override fun activityTracker(): ActivityTracker = activityTracker

        override fun appUpdateManager(): AppUpdateManager = appUpdateManager

        override fun chuckerCollector(): ChuckerCollector = chuckerCollector

        override fun fcmTokenHolder(): FcmTokenHolder = fcmTokenHolder
    }
}
