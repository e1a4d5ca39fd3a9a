package cab.snapp.driver

import android.os.Looper
import app.core.RootInteractor
import cab.snapp.arch2.android.BaseApplication
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start (J01, J02): App and MainActivity as the system starts them, with the local
 * backend and broker up. App wires its report, account and network modules, and MainActivity
 * builds and activates the root unit through AccountRouterBuilder.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var services: LocalServices

        @BeforeClass
        @JvmStatic
        fun startServices() {
            services = LocalServices.start()
            System.setProperty("backend.url", "http://127.0.0.1:${services.backend.port()}")
            // The platform's handler, which the crash reporters pass uncaught exceptions on to.
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on $thread: $e") }
        }

        @AfterClass
        @JvmStatic
        fun stopServices() = services.stop()
    }

    @Test
    fun startBuildsTheRootUnit() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((app as App).mainActivityDelegate === activity)
        assertTrue((app as BaseApplication).rootRouter?.interactor is RootInteractor)
    }
}
