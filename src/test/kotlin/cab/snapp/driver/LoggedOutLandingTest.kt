/*
 * Checks that a fresh start, against the local services started once for the class, lands logged
 * out with the OTP unit as the root's only child, and that tapping the mobile-number control shows
 * the number field. It waits for that field's node before asserting on the unit's container tag.
 */
package cab.snapp.driver

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.OtpSignupComponent
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A new user lands on the logged-out screen; tapping the mobile number opens the OTP unit's number entry. */
@RunWith(RobolectricTestRunner::class)
class LoggedOutLandingTest {
    /**
     * The class rule starts the backend and broker before any test and sets backend.url, so the
     * app finds them.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun mobileNumberTapOpensTheNumberEntry() {
        prepareDevice(RuntimeEnvironment.getApplication())
        startMainActivity()
        // single() fails unless the root holds exactly one child.
        val loggedOut = rootRouter.children.values.single() as OtpSignupComponent
        compose.onNodeWithText("Enter your mobile number").assertIsDisplayed()

        compose.onNodeWithTag("mobileNumber").performClick()
        // The wait's result is not asserted; assertIsDisplayed below fails if the field never
        // appeared.
        idleUntil { compose.onAllNodesWithTag("enterPhoneNumberBasicTextField").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(loggedOut.otpContainerTag != null)
        compose.onNodeWithTag("enterPhoneNumberBasicTextField").assertIsDisplayed()
    }
}
