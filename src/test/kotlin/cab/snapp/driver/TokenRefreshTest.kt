package cab.snapp.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.core.BalyAccountManager
import app.core.DashboardRouter
import app.core.convertToArabicNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The driver's access token has expired when the app is opened again; the first request gets
 * 401, the network layer refreshes the token with the stored refresh token and repeats the request.
 */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun expiredTokenIsRefreshedWhenTheAppOpensAgain() {
        prepareDevice(RuntimeEnvironment.getApplication())
        val first = startMainActivity()
        compose.logIn(services.backend, "07701234567")
        idleUntil { rootRouter.children.values.any { it is DashboardRouter } }
        val oldToken = BalyAccountManager.INSTANCE.getAuthToken()
        first.pause().stop().destroy()

        services.backend.expireAccessTokens("+9647701234567")
        val before = services.backend.requests().size
        startMainActivity()
        idleUntil { rootRouter.children.values.any { it is DashboardRouter } }

        val requests = services.backend.requests().drop(before)
        assertTrue(requests.toString(), "POST /v1/auth/" in requests)
        assertNotEquals(oldToken, BalyAccountManager.INSTANCE.getAuthToken())
        assertEquals(listOf(DashboardRouter::class.java), rootRouter.children.values.map { it.javaClass })
        assertTrue(compose.shown("4.6".convertToArabicNumber())) // the driver's rating, on the dashboard's avatar
    }
}
