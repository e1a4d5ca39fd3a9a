package cab.snapp.driver

import android.Manifest
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.core.CallInteractor
import app.core.InCallRouter
import app.core.InRideInteractor
import app.core.InRideIntent
import app.core.RideChatPresenter
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A ride offer over the realtime channel: the driver goes online from the dashboard, the
 * backend publishes an offer on the driver's MQTT topic, the offer screen shows it and the driver
 * accepts it; in the ride the in-ride unit's action button moves the order on, and the driver
 * opens the chat and calls in the app.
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
        val ride = compose.acceptOffer(services.backend, LOCAL_NUMBER)
        // Accepted (RideStatusEnum.ACCEPTED) through the courier endpoint the box offer names.
        assertTrue(idleUntil { services.backend.rideState(ride) == 2 })
        assertTrue("PUT /api/v3/accept-order" in services.backend.requests())
    }

    /** In ride: the driver taps the in-ride action at each step (its label follows the order) and the order moves on to delivered. */
    @Test
    fun driverTakesTheAcceptedOrderToItsDropOff() {
        val updates = { services.backend.requests().count { it == "PUT /api/v3/update-order" } }
        val before = updates()
        val ride = deliverOrder("07701234569")
        // Delivered: the ride is finished (RideStatusEnum.FINISHED) through PUT update-order.
        assertTrue(idleUntil { services.backend.rideState(ride) == 5 })
        assertEquals(before + 4, updates())
    }

    /** Post-ride: once delivered the post-ride unit shows what the order earned and closes with Close. */
    @Test
    fun driverSeesThePostRideSummaryAfterDelivery() {
        deliverOrder("07701234572")
        assertTrue(idleUntil { compose.onAllNodesWithText("Complete biker payment process").fetchSemanticsNodes().isNotEmpty() })
        // The offer's price (45,000) is what the delivered order added.
        assertTrue(compose.onAllNodesWithText("Added balance: 45,000").fetchSemanticsNodes().isNotEmpty())
        assertTrue("GET /api/v1/balance/cash" in services.backend.requests())
        compose.onNodeWithText("Close").performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Complete biker payment process").fetchSemanticsNodes().isEmpty() })
    }

    /**
     * The in-ride screen's chat callback attaches the ride chat, which shows its conversation
     * screen. The screen draws no chat control (see README), so the test sends the event that callback sends.
     * The chat's call button starts the in-app call, and its close button brings the in-ride sheet back.
     */
    @Test
    fun driverOpensTheRideChat() {
        val ride = compose.acceptOffer(services.backend, "07701234570")
        // The sheet draws chat only with the in-ride state's isChatEnabled (InRideUIState.kt:39), which nothing writes.
        inRide().state.presenterHandler.handleEvent(InRideIntent.ChatClick)
        assertTrue(idleUntil { compose.onAllNodesWithText("Chat message hint").fetchSemanticsNodes().isNotEmpty() })
        // Its header, from the start: the close button, then the call button, which calls as the sheet's does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        assertTrue(idleUntil { units().any { it.interactor is CallInteractor } })
        compose.onAllNodesWithContentDescription("navigation icon")[1].performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Call connecting").fetchSemanticsNodes().isNotEmpty() })
        // The in-call screen's back (its first control) leaves it for the chat, and the chat's close button for the sheet.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
        assertTrue(idleUntil { units().none { it is InCallRouter } })
        compose.onAllNodesWithContentDescription("navigation icon")[0].performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Chat message hint").fetchSemanticsNodes().isEmpty() })
        // The sheet is back and takes the tap on its action.
        compose.onNodeWithText("Arrived to pick up").performClick()
        assertTrue(idleUntil { services.backend.rideState(ride) != 2 })
    }

    /**
     * In the ride chat the driver types a message and taps the send icon: it is sent once, the
     * field is empty again (its hint shows), and send on the empty field sends nothing more.
     */
    @Test
    fun driverSendsAChatMessageOnce() {
        compose.acceptOffer(services.backend, "07701234573")
        inRide().state.presenterHandler.handleEvent(InRideIntent.ChatClick)
        assertTrue(compose.shown("Chat message hint"))
        // No chat session is made for the order (see README), so a send goes no further than the chat's send event.
        val sent = CopyOnWriteArrayList<String>()
        val chat = units().firstNotNullOf { it.interactor as? RideChatPresenter }
        val watch = CoroutineScope(Dispatchers.Unconfined).launch { chat.sendButtonClick.collect(FlowCollector<String> { sent += it }) }
        compose.onNode(hasSetTextAction() and hasText("Chat message hint")).performTextInput("On my way")
        assertTrue(idleUntil { compose.onAllNodesWithText("Chat message hint").fetchSemanticsNodes().isEmpty() })
        // The send icon has no label: it is the clickable next to the field.
        val send = hasClickAction() and hasAnySibling(hasSetTextAction())
        compose.onNode(send).performClick()
        assertTrue("sent once", idleUntil { sent == listOf("On my way") })
        assertTrue("the field is empty again", compose.shown("Chat message hint"))
        compose.onNode(send).performClick()
        assertFalse("the empty field sends nothing", idleUntil(1_000) { sent.size > 1 })
        watch.cancel()
    }

    /**
     * The backend offers in-app calling while the ride is under way, so the in-ride unit
     * attaches the call unit; a tap on the call button opens the in-call screen for a driver who
     * allowed the microphone.
     */
    @Test
    fun driverCallsThePassengerInTheApp() {
        compose.acceptOffer(services.backend, "07701234571")
        assertTrue(idleUntil { units().any { it.interactor is CallInteractor } })
        assertTrue("GET /call/v1/available" in services.backend.requests())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The sheet's call button: for a courier order it shows the call icon with the empty passenger name.
        compose.onAllNodes(hasClickAction() and hasText("")).onFirst().performClick()
        assertTrue(idleUntil { compose.onAllNodesWithText("Call connecting").fetchSemanticsNodes().isNotEmpty() })
    }

    /** Accepts an offer and taps the in-ride action through each step to delivery; returns the ride id. */
    private fun deliverOrder(localNumber: String): String {
        val ride = compose.acceptOffer(services.backend, localNumber)
        // The arrival's label follows the order's current terminal: the pick-up, then after pick-up the drop-off.
        for (step in listOf("Arrived to pick up", "Picked up", "Arrived to drop off", "Delivered to drop off")) {
            val action = hasText(step, substring = true) and isEnabled()
            assertTrue(step, idleUntil { compose.onAllNodes(action).fetchSemanticsNodes().isNotEmpty() })
            compose.onNode(action).performClick()
        }
        return ride
    }

    /** Goes online from the dashboard and accepts the offer the backend then publishes; returns its ride id. */

    private fun inRide(): InRideInteractor = units().firstNotNullOf { it.interactor as? InRideInteractor }
}
