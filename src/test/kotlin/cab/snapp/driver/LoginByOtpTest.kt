package cab.snapp.driver

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.unit.LayoutDirection
import app.core.BalyAccountManager
import app.core.DashboardRouter
import app.core.convertToArabicNumber
import cab.snapp.driver.auth.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Login by OTP from the landing; the backend checks the code, and the root attaches the logged-in unit. */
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
        assertTrue(BalyAccountManager.INSTANCE.isUserAuthorized())
        assertEquals(listOf(DashboardRouter::class.java), rootRouter.children.values.map { it.javaClass })
        assertTrue(compose.shown("4.6".convertToArabicNumber())) // the driver's rating, on the dashboard's avatar
    }

    @Test
    fun wrongCodeShowsTheBackendsMessageAndStaysLoggedOut() {
        prepareDevice(RuntimeEnvironment.getApplication())
        startMainActivity()
        val sent = services.backend.requests().size

        compose.logIn(services.backend, "07701234568") { "%06d".format((it.toInt() + 1) % 1_000_000) }

        // The login's failure carries the backend's text, which the code screen shows under the code.
        assertTrue(idleUntil { compose.onAllNodesWithText("The verification code is wrong").fetchSemanticsNodes().isNotEmpty() })
        assertTrue("POST /v3/mutotp/auth" in services.backend.requests().drop(sent))
        assertFalse(BalyAccountManager.INSTANCE.isUserAuthorized())
        assertFalse(rootRouter.children.values.any { it is DashboardRouter })
    }

    @Test
    fun numberScreenChecksTheNumberBeforeAskingForACode() {
        prepareDevice(RuntimeEnvironment.getApplication())
        startMainActivity()
        val sent = services.backend.requests().size

        // Too short: continue stays disabled.
        compose.typeNumber("0912345678")
        compose.onNodeWithTag("continueButton").assertIsNotEnabled().performClick()
        // Long enough but not starting with 07: continue shows the number is wrong.
        compose.onNodeWithTag("enterPhoneNumberBasicTextField").performTextInput("9")
        compose.onNodeWithTag("continueButton").performClick()

        val wrong = RuntimeEnvironment.getApplication().getString(R.string.entered_number_is_wrong)
        assertTrue(idleUntil { compose.onAllNodesWithText(wrong).fetchSemanticsNodes().isNotEmpty() })
        assertFalse("POST /v3/mutotp/" in services.backend.requests().drop(sent))
    }

    /** With a number typed, the field's clear icon sits at the field's end, not over the digits at its start. */
    @Test
    fun clearIconSitsAtTheEndOfTheTypedNumber() {
        prepareDevice(RuntimeEnvironment.getApplication())
        startMainActivity()

        compose.typeNumber("07701112222")
        val field = compose.onNodeWithTag("enterPhoneNumberBasicTextField").fetchSemanticsNode()
        val icon = compose.onNodeWithTag("clearPhoneNumber").fetchSemanticsNode().boundsInRoot
        // The typed digits start at the field's start edge: the left, or the right in a right-to-left locale.
        val middle = field.boundsInRoot.center.x
        val atEnd = if (field.layoutInfo.layoutDirection == LayoutDirection.Ltr) icon.left > middle else icon.right < middle
        assertTrue("clear icon at $icon in field ${field.boundsInRoot} (${field.layoutInfo.layoutDirection})", atEnd)
    }
}
