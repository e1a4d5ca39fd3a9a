package cab.snapp.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.core.AuthTokenManager2
import app.core.DashboardRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J04: login by OTP from the landing; the backend checks the code, and the root attaches the logged-in unit. */
@RunWith(RobolectricTestRunner::class)
class LoginByOtpTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun codeFromTheBackendLogsInAndAttachesTheDashboard() {
        prepareDevice(RuntimeEnvironment.getApplication())
        startMainActivity()

        compose.logIn(services.backend, "07701234567")
        idleUntil { rootRouter.children.values.any { it is DashboardRouter } }

        val requests = services.backend.requests()
        assertTrue(requests.toString(), requests.containsAll(listOf("POST /v3/mutotp/", "POST /v3/mutotp/auth", "GET /api/v1/biker/config")))
        assertTrue(AuthTokenManager2.INSTANCE.isUserAuthorized())
        assertEquals(listOf(DashboardRouter::class.java), rootRouter.children.values.map { it.javaClass })
    }
}
