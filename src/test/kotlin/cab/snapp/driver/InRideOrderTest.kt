package cab.snapp.driver

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.core.InRideInteractor
import backend.LocalBackend
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The accepted order on the in-ride sheet: its points and their order details, and a ride the
 * backend cancels. Apart from RideOfferTest, whose apps stay alive in its JVM.
 */
@RunWith(RobolectricTestRunner::class)
class InRideOrderTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val services = LocalServicesRule()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The sheet shows the order's pick-up and drop-off; a point's order details open with the stop's items and their Close closes them. */
    @Test
    fun driverOpensTheOrderDetailsOfADropOff() {
        val ride = compose.acceptOffer(services.backend, "07701234573")
        compose.onNodeWithText("Pickup $ride").assertExists()
        compose.onNodeWithText("Drop-off $ride").assertExists()
        compose.onAllNodesWithText("Order details")[1].performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Box $ride").fetchSemanticsNodes().isNotEmpty() })
        compose.onNodeWithText("Close").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Box $ride").fetchSemanticsNodes().isEmpty() })
        compose.onNodeWithText("Pickup $ride").assertExists()
    }

    /** A ride the backend cancels (BOX_CANCEL_RIDE) ends on the screen: the in-ride unit goes and the driver is told. */
    @Test
    fun theBackendCancelsTheRide() {
        val ride = compose.acceptOffer(services.backend, "07701234574")
        services.backend.cancelRide(ride)
        assertTrue(idleUntil { units().none { it.interactor is InRideInteractor } })
        assertTrue(idleUntil { compose.onAllNodesWithText("In ride cancel notification message").fetchSemanticsNodes().isNotEmpty() })
        assertTrue(compose.onAllNodesWithText("Arrived to pick up").fetchSemanticsNodes().isEmpty())
    }

    /** A force finish (BOX_FORCE_FINISH_RIDE) of another ride, whose id is a prefix of this ride's, leaves this ride on the screen. */
    @Test
    fun aForceFinishOfAnotherRideLeavesTheRideShown() {
        val ride = compose.acceptOffer(services.backend, "07701234575")
        val polls = services.backend.requests().size
        // The backend force-finishes only its own rides: raise the event for another ride as forceFinishRide does (published, and queued for the location poll).
        val drivers = LocalBackend::class.java.getDeclaredField("drivers").apply { isAccessible = true }.get(services.backend) as Map<*, *>
        LocalBackend::class.java.declaredMethods.single { it.name == "raise" }.apply { isAccessible = true }.invoke(services.backend, drivers["+9647701234575"],
            "BOX_FORCE_FINISH_RIDE", mapOf("data" to mapOf("msg" to "Ride finished by support", "ride_id" to ride.dropLast(1)), "version" to "1"))
        assertTrue(idleUntil { "POST /v1/driver/update" in services.backend.requests().drop(polls) })
        assertFalse(idleUntil(3_000) { units().none { it.interactor is InRideInteractor } })
        compose.onNodeWithText("Arrived to pick up").assertExists()
        assertTrue(compose.onAllNodesWithText("In ride force finish notification message").fetchSemanticsNodes().isEmpty())
    }

    /** Goes online from the dashboard and accepts the offer the backend then publishes; returns its ride id. */
}
