package cab.snapp.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A ride offer over the realtime channel (J09): the driver goes online from the dashboard, the
 * backend publishes an offer on the driver's MQTT topic, the offer screen shows it and the driver
 * accepts it.
 */
@RunWith(RobolectricTestRunner::class)
class RideOfferTest {
    companion object {
        private const val LOCAL_NUMBER = "07701234568"
        private const val PHONE = "+9647701234568"
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun driverAcceptsAnOfferFromTheRealtimeChannel() {
        compose.startLoggedIn(services.backend, LOCAL_NUMBER)
        compose.onNodeWithText("Availability switch off").performClick()
        // The online unit connects to the broker and starts its location updates.
        assertTrue(idleUntil { "POST /v1/driver/update" in services.backend.requests() })

        val ride = services.backend.createOffer()
        assertTrue(idleUntil { compose.onAllNodesWithText("Accept ride button text").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Accept ride button text").performClick()
        // Accepted (RideStatusEnum.ACCEPTED) through the courier endpoint the box offer names.
        assertTrue(idleUntil { services.backend.rideState(ride) == 2 })
        assertTrue("PUT /api/v3/accept-order" in services.backend.requests())
    }
}
