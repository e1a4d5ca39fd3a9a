package cab.snapp.driver

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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
 * A ride offer over the realtime channel (J09): the driver goes online from the dashboard, the
 * backend publishes an offer on the driver's MQTT topic, the offer screen shows it and the driver
 * accepts it; in the ride (J11) the in-ride unit's action button moves the order on.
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
        val ride = acceptOffer(LOCAL_NUMBER)
        // Accepted (RideStatusEnum.ACCEPTED) through the courier endpoint the box offer names.
        assertTrue(idleUntil { services.backend.rideState(ride) == 2 })
        assertTrue("PUT /api/v3/accept-order" in services.backend.requests())
    }

    /** In ride (J11): the driver taps the in-ride action at each step and the order moves on to delivered. */
    @Test
    fun driverTakesTheAcceptedOrderToItsDropOff() {
        val ride = acceptOffer("07701234569")
        // The drop-off arrival's label ("Arrived to pick up"/"... drop off") follows the order's current terminal.
        for (step in listOf("Arrived to pick up", "Picked up", "Arrived to", "Delivered to drop off")) {
            val action = hasText(step, substring = true) and isEnabled()
            assertTrue(step, idleUntil { compose.onAllNodes(action).fetchSemanticsNodes().isNotEmpty() })
            compose.onNode(action).performClick()
        }
        // Delivered: the ride is finished (RideStatusEnum.FINISHED) through PUT update-order.
        assertTrue(idleUntil { services.backend.rideState(ride) == 5 })
        assertEquals(4, services.backend.requests().count { it == "PUT /api/v3/update-order" })
    }

    /** Goes online from the dashboard and accepts the offer the backend then publishes; returns its ride id. */
    private fun acceptOffer(localNumber: String): String {
        compose.startLoggedIn(services.backend, localNumber)
        compose.onNodeWithText("Availability switch off").performClick()
        // The online unit connects to the broker and starts its location updates.
        assertTrue(idleUntil { "POST /v1/driver/update" in services.backend.requests() })
        val ride = services.backend.createOffer()
        assertTrue(idleUntil { compose.onAllNodesWithText("Accept ride button text").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Accept ride button text").performClick()
        return ride
    }
}
