/*
 * Bans a driver in the local backend, shared by the whole class through a class rule, and then
 * logs that driver in. The test then waits, in turn, for the dashboard to attach the banning unit,
 * for the records request and for the ban's reason text to appear in the composed UI.
 */
package cab.snapp.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.core.CountryPhoneConfig
import app.core.DashboardRouter
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A driver the backend has banned from offers gets the banning notice on the dashboard, with the backend's record. */
@RunWith(RobolectricTestRunner::class)
class BanningNoticeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The one DashboardRouter among the root router's children. single throws when there is none,
     * or more than one.
     */
    private val dashboard get() = rootRouter.children.values.single { it is DashboardRouter } as DashboardRouter

    @Test
    fun bannedDriverSeesTheBanNoticeWithTheBackendsRecord() {
        // The ban is stored before login under the country code plus the local number without its
        // leading zero, the same driver that logs in below.
        services.backend.banFromOffers(CountryPhoneConfig.countryCode + "7701234569", "Too many cancelled offers", 90)

        compose.startLoggedIn(services.backend, "07701234569")

        assertTrue(idleUntil { dashboard.isBanningAttached })
        assertTrue(idleUntil { "GET /ub/api/v1/drivers/records" in services.backend.requests() })
        assertTrue(idleUntil { compose.onAllNodesWithText("Too many cancelled offers").fetchSemanticsNodes().isNotEmpty() })
    }
}
