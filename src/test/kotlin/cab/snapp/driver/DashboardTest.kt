package cab.snapp.driver

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import app.core.SettingsInteractor
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard (J07) of a driver who logged in before this start, which the root attaches after the
 * config, and the units it opens from its header and side menu.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    companion object {
        private const val LOCAL_NUMBER = "07701234567"
        private const val PHONE = "+9647701234567"
        // The header's buttons in screen order: the menu, then messages.
        private const val MENU_BUTTON = 0
        private const val MESSAGES_BUTTON = 1
        private val isButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** J07: the driver accepts the changed terms and goes online from the footer switch. */
    @Test
    fun driverAcceptsTermsAndGoesOnline() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)

        // The terms dialog's button is laid out with no height (its body fills the dialog), so it
        // gets the click its callback receives instead of a tap.
        compose.onNodeWithText("Terms changed alert primary action").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(idleUntil { "PATCH /v2/driver/terms/approve" in services.backend.requests() })

        compose.onNodeWithText("Availability switch off").performClick()
        assertTrue(idleUntil { services.backend.driverStatus(PHONE) == 1 })
        assertTrue("PATCH /v2/driver/status/1" in services.backend.requests())
        compose.onNodeWithText("Availability switch on").assertExists()
    }

    /** J38: the header's menu button opens the side menu, whose entry attaches its unit. */
    @Test
    fun sideMenuOpensTheChosenUnit() {
        val dashboard = compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.onAllNodes(isButton)[MENU_BUTTON].performClick()
        compose.onNodeWithText("Menu about us").assertExists()
        compose.onNodeWithText("Menu app settings").performClick()
        assertTrue(idleUntil { dashboard.children.values.any { it.interactor is SettingsInteractor } })
    }

    /** J37: settings from the side menu; the driver turns night mode on. */
    @Test
    fun settingsTurnNightModeOn() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.openMenuItem("Menu app settings")
        compose.onNodeWithText("Settings night mode on").performClick()
        assertTrue(idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
    }

    /** J34: the header's messages button opens the notification centre with the unread count. */
    @Test
    fun messagesShowTheUnreadCount() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        services.backend.addNotification(PHONE, "Welcome", "First message", false)
        compose.onAllNodes(isButton)[MESSAGES_BUTTON].performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Messages").fetchSemanticsNodes().isNotEmpty() })
        assertTrue("GET /v4/driver/notifications/count" in services.backend.requests())
    }

    /** J18: ride history from the side menu asks the backend for the driver's orders. */
    @Test
    fun rideHistoryLoadsTheOrders() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.openMenuItem("Menu ride history")
        // The history screen shows, and its list asks for the first page.
        compose.onNodeWithText("Ride history title").assertExists()
        assertTrue(idleUntil { "GET /api/v1/biker/orders" in services.backend.requests() })
    }

    /** J22: the financial home from the side menu shows the credit and loads the cash-out method. */
    @Test
    fun financialHomeShowsTheCredit() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.openMenuItem("Dashboard financial button text")
        assertTrue(idleUntil { "GET /v2/driver/finance/cashout/method" in services.backend.requests() })
        compose.onNodeWithText("Your credit", substring = true).assertExists()
    }
}
