package cab.snapp.driver

import app.core.AnalyticsComponent
import app.core.CrashlyticsDelegate
import app.core.ReportComponentHolder
import app.core.RootInteractor
import app.core.TextSource
import cab.snapp.report.analytics.AnalyticsEvent
import cab.snapp.report.analytics.AnalyticsEventProviders
import com.webengage.sdk.android.WebEngage
import cab.snapp.arch2.android.BaseApplication
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The program's start: App and MainActivity as the system starts them, with the local
 * backend and broker up, on a device with Huawei mobile services and an internet connection whose
 * user has allowed location, notifications and drawing over apps. The root unit asks the backend
 * for the driver config and attaches the unit that comes next, with its screen.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @Test
    fun startFetchesTheConfigAndAttachesTheNextUnit() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        prepareDevice(app)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue((app as App).mainActivityDelegate === activity)
        val root = (app as BaseApplication).rootRouter!!
        assertTrue(root.interactor is RootInteractor)
        idleUntil { root.hasChild() }
        assertTrue(services.backend.requests().toString(), "POST /v3/driver/config" in services.backend.requests())
        assertTrue(root.hasChild())
        // The attached unit's screen exists, so it draws.
        assertTrue(root.children.values.all { it.interactor.presenter != null })
    }

    /**
     * App creates the report library's component at start; its crash reporter is CrashlyticsDelegate's, and
     * an event reaches its WebEngage logger. (Its combined sender, `analytics`, also needs the AppMetrica client,
     * whose config throws on the AppMetrica key that no caller gives: AppServicesModule.provideYandexMetricaConfig.)
     */
    @Test
    fun startCreatesTheReportComponent() {
        prepareDevice(RuntimeEnvironment.getApplication())
        val component = ReportComponentHolder.componentOrThrow as AnalyticsComponent
        assertSame(component.crashlytics, CrashlyticsDelegate.getCrashlytics())
        component.eventTrackerProvider.get().sendEvent(AnalyticsEvent.CustomAnalyticsEvent(TextSource.LiteralText("report_component_started"),
            providers = setOf(AnalyticsEventProviders.WebEngage)))
        assertTrue(WebEngage.get().events.toString(), "report_component_started" in WebEngage.get().events)
    }
}
