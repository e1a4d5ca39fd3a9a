package cab.snapp.driver

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.onFirst
import app.core.DashboardInteractor
import app.core.DashboardRouter
import app.core.HomeEvent
import app.core.SettingsInteractor
import app.core.ShiftMainPresenter
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard of a driver who logged in before this start, which the root attaches after the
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

    /** The driver accepts the changed terms and goes online from the footer switch. */
    @Test
    fun driverAcceptsTermsAndGoesOnline() {
        services.backend.changeTerms(PHONE)
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)

        compose.onNodeWithText("Terms changed alert primary action").performClick()
        assertTrue(idleUntil { "PATCH /v2/driver/terms/approve" in services.backend.requests() })
        assertTrue(idleUntil { compose.onAllNodesWithText("Terms changed alert title").fetchSemanticsNodes().isEmpty() })

        compose.onNodeWithText("Availability switch off").performClick()
        assertTrue(idleUntil { services.backend.driverStatus(PHONE) == 1 })
        assertTrue("PATCH /v2/driver/status/1" in services.backend.requests())
        assertTrue(idleUntil { compose.onAllNodesWithText("Availability switch on").fetchSemanticsNodes().isNotEmpty() })
    }

    /**
     * A driver who works in shifts and has none is refused going online (1072); the dashboard
     * hands the refusal to the shift unit, whose dialog shows the backend's message.
     */
    @Test
    fun goingOnlineWithoutAShiftShowsTheShiftAlert() {
        services.backend.requireShifts("+9647701234568")
        val dashboard = compose.startLoggedIn(services.backend, "07701234568") as DashboardRouter
        compose.onNodeWithText("Availability switch off").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Reserve a shift to go online").fetchSemanticsNodes().isNotEmpty() })
        assertTrue(dashboard.isShiftCoreAttached)
        // The dialog's reserve button attaches the shift list unit.
        compose.onNode(hasText("Reserve shifts") and isButton).performClick()
        assertTrue(idleUntil { dashboard.children.values.any { core -> core.children.values.any { it.interactor is ShiftMainPresenter } } })
        // The list (drawn once the test's clock runs its frames) asks for the day's available shifts; the driver
        // reserves the first, goes back to the dashboard (the toolbar's unlabelled back button) and online.
        assertTrue(idleUntil { compose.onAllNodesWithText("Select shift").fetchSemanticsNodes().isNotEmpty() })
        assertTrue("GET /api/v1/shift/available" in services.backend.requests())
        compose.onAllNodesWithText("Select shift").onFirst().performClick()
        assertTrue(idleUntil { "PUT /api/v1/shift/reserve" in services.backend.requests() })
        // On the Reserved tab the driver cancels it and confirms, then reserves it again.
        compose.onNodeWithText("Reserved shift").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Cancel shift").fetchSemanticsNodes().isNotEmpty() })
        compose.onAllNodesWithText("Cancel shift").onFirst().performClick()
        compose.onNodeWithText("Cancel shift dialog positive button").performClick()
        assertTrue(idleUntil { "PUT /api/v1/shift/cancel" in services.backend.requests() })
        compose.onNodeWithText("Available shift").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Select shift").fetchSemanticsNodes().isNotEmpty() })
        compose.onAllNodesWithText("Select shift").onFirst().performClick()
        assertTrue(idleUntil { services.backend.requests().count { it == "PUT /api/v1/shift/reserve" } == 2 })
        // The day's one shift is reserved, so the available list the backend answers is empty.
        assertTrue(compose.shown("Available empty place holder title"))
        compose.onNode(isButton and SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and hasAnyAncestor(hasText("Shift toolbar main title", substring = true))).performClick()
        assertTrue(idleUntil { dashboard.children.values.none { core -> core.children.values.any { it.interactor is ShiftMainPresenter } } })
        // The shift unit stays attached over the dashboard; its slot lets the tap through to the switch.
        compose.onNodeWithText("Availability switch off").performClick()
        assertTrue(idleUntil { services.backend.driverStatus("+9647701234568") == 1 })
        assertTrue(compose.shown("Availability switch on"))
    }

    /**
     * A driver online in a booked shift (the biker config hands it to the shift unit) whose time is up opens
     * the shift unit from the side menu; it shows that the shift has finished, and the dialog's button finishes it
     * (`PUT /api/v1/shift/finish`), which takes the driver offline.
     */
    @Test
    fun endedShiftIsFinishedFromItsDialog() {
        val phone = "+9647701234569"
        services.backend.bookShift(phone, System.currentTimeMillis() - 3_600_000, System.currentTimeMillis() + 10_000)
        compose.startLoggedIn(services.backend, "07701234569")
        compose.onNodeWithText("Availability switch off").performClick()
        assertTrue(idleUntil { services.backend.driverStatus(phone) == 1 })
        // Online, the online unit's full-size slot lies over the dashboard and lets the taps through.
        compose.onAllNodes(isButton)[MENU_BUTTON].performClick()
        assertTrue(compose.shown("Menu shift"))
        compose.onNodeWithText("Menu shift").performClick()
        assertTrue(idleUntil(30_000) { compose.onAllNodesWithText("Shift has finished title").fetchSemanticsNodes().isNotEmpty() })
        compose.onNode(hasText("Shift has finished button") and isButton).performClick()
        assertTrue(idleUntil { "PUT /api/v1/shift/finish" in services.backend.requests() })
        assertTrue(services.backend.driverStatus(phone) == 2)
        assertTrue(compose.shown("Availability switch off"))
    }

    /**
     * The footer's offer-options button opens the options modal, whose switches show the options the
     * profile allows, and whose traffic switch changes the licence. The button shows only while a flag that
     * no code sets is on, so the test sends its click event.
     */
    @Test
    fun offerOptionsSwitchTheTrafficLicence() {
        val dashboard = compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        // DashboardScreenContent.kt:223 shows the button only with showRideOptionButtonAndModel.
        (dashboard.interactor as DashboardInteractor).state.presenterHandler.handleEvent(HomeEvent.OnSettingOptionClick)
        // The profile lets the driver change the service type, so the eco row shows under its own label, and its
        // switch is on; traffic and pollution are off.
        assertTrue(idleUntil { compose.onAllNodesWithText("Offer options modal eco").fetchSemanticsNodes().size == 1 })
        assertEquals(1, compose.onAllNodesWithText("Offer options modal traffic entrance").fetchSemanticsNodes().size)
        assertEquals(1, compose.onAllNodes(isOn()).fetchSemanticsNodes().size)
        compose.onNodeWithText("Offer options modal traffic entrance").performClick()
        assertTrue(idleUntil { services.backend.requests().any { it.startsWith("PATCH /v2/driver/license/") } })
        assertTrue(compose.shown("Dashboard traffic both license changed on"))
        // Traffic on takes pollution on with it.
        assertTrue(idleUntil { compose.onAllNodes(isOn()).fetchSemanticsNodes().size == 3 })
    }

    /** The header's menu button opens the side menu, whose entry attaches its unit; its back arrow and the back key close it. */
    @Test
    fun sideMenuOpensTheChosenUnit() {
        val dashboard = compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.onAllNodes(isButton)[MENU_BUTTON].performClick()
        compose.onNodeWithText("Menu about us").assertExists()
        compose.onNodeWithText("Menu app settings").performClick()
        assertTrue(idleUntil { dashboard.children.values.any { it.interactor is SettingsInteractor } })
        // Its toolbar's back arrow closes it; opened again, the back key closes it (root, then the dashboard).
        compose.iconOn("Change language").performClick()
        assertTrue(compose.backOnDashboard("Change language") && dashboard.children.values.none { it.interactor is SettingsInteractor })
        compose.openMenuItem("Menu app settings")
        assertTrue(compose.shown("Change language"))
        pressBack()
        assertTrue(compose.backOnDashboard("Change language") && dashboard.children.values.none { it.interactor is SettingsInteractor })
    }

    /** Settings from the side menu; the driver turns night mode on. */
    @Test
    fun settingsTurnNightModeOn() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.openMenuItem("Menu app settings")
        compose.onNodeWithText("Settings night mode on").performClick()
        assertTrue(idleUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES })
    }

    /** The header's messages button opens the notification centre with the unread count; its back closes it. */
    @Test
    fun messagesShowTheUnreadCount() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        services.backend.addNotification(PHONE, "Welcome", "First message", false)
        compose.onAllNodes(isButton)[MESSAGES_BUTTON].performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Messages").fetchSemanticsNodes().isNotEmpty() })
        assertTrue("GET /v4/driver/notifications/count" in services.backend.requests())
        // The backend's two welcome messages and this one are unread.
        assertTrue(compose.shown("Unread count title: 3"))
        compose.onNodeWithContentDescription("Navigation back").performClick()
        assertTrue(compose.backOnDashboard("Unread count title: 3"))
    }

    /** The financial home from the side menu shows the credit and loads the cash-out method; its close closes it. */
    @Test
    fun financialHomeShowsTheCredit() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.openMenuItem("Dashboard financial button text")
        assertTrue(idleUntil { "GET /v2/driver/finance/cashout/method" in services.backend.requests() })
        compose.onNodeWithText("Your credit", substring = true).assertExists()
        // The app bar's close icon.
        compose.iconOn("Your credit").performClick()
        assertTrue(compose.backOnDashboard("Your credit"))
    }
}
